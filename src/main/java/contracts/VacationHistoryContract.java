package contracts;

/**
 * What the old vacations' history list (app.lists.HistoryAdapter) knows its listener as: VacationHistoryFragment
 * implements it (declared nowhere; written from its callers, which call no member of it).
 */
public interface VacationHistoryContract {
}
