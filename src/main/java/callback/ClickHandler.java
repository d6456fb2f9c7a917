package callback;

/**
 * A binding that handles the clicks of its views by number (declared nowhere; written from its caller,
 * ScheduleBindingImpl2, the form the data-binding compiler gives such a binding).
 */
public interface ClickHandler {
    void onClick(int id);
}
