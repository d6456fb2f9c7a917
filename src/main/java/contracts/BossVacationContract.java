package contracts;

/**
 * What the old vacations' manager list (recycler.SubordinateAdapter) knows its listener as: BossVacationFragment
 * implements it (declared nowhere; written from its callers, which call no member of it).
 */
public interface BossVacationContract {
}
