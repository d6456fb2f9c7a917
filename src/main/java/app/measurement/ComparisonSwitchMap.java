/*
 * Builds two lookup tables that turn the ordinal of a zzfn$zzd$zzb or zzfn$zzf$zzb constant into a
 * fixed case number, so that a switch can branch on those numbers instead of on raw ordinals. Both
 * tables are filled once in the static initializer, and any constant not listed keeps the entry 0.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfn$zzd$zzb;
import com.google.android.gms.internal.measurement.zzfn$zzf$zzb;

public abstract class ComparisonSwitchMap {
    /**
     * Sized from values().length so that every ordinal has a slot. The mapping is LESS_THAN to 1,
     * GREATER_THAN to 2, EQUAL to 3 and BETWEEN to 4.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzd$zzb = new int[zzfn$zzd$zzb.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb;

    static {
        // Each store is wrapped on its own, so if a constant is missing at runtime and
        // NoSuchFieldError is thrown, only that entry stays 0 and the rest still fill in.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzd$zzb[zzfn$zzd$zzb.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzd$zzb[zzfn$zzd$zzb.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzd$zzb[zzfn$zzd$zzb.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzd$zzb[zzfn$zzd$zzb.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Second table: REGEXP 1, BEGINS_WITH 2, ENDS_WITH 3, PARTIAL 4, EXACT 5, IN_LIST 6.
        $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb = new int[zzfn$zzf$zzb.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfn$zzf$zzb[zzfn$zzf$zzb.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
