/*
 * Queued lifecycle action: step 0 maps to queue step 4 and calls onResume, and any other value
 * maps to step 5 and calls onPause. For example, removeActionsFrom(5) drops a queued pause but
 * keeps a resume.
 */
package app.fragment;

public final class StepAction implements PendingAction {
    public final int step;
    public final DatePickerState host;

    public StepAction(DatePickerState host, int step) {
        this.step = step;
        this.host = host;
    }

    @Override
    public int getStep() {
        return switch (step) {
            case 0 -> 4;
            default -> 5;
        };
    }

    @Override
    public void execute() {
        switch (step) {
            case 0:
                ((FragmentCallbacks) host.yearRange).onResume();
                break;
            default:
                ((FragmentCallbacks) host.yearRange).onPause();
                break;
        }
    }
}
