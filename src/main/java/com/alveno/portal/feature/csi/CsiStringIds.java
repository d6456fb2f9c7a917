/*
 * Holds public, non-final int fields. Each string_ field equals the number in its own name, and
 * the tag_ fields supply TagUIModel's labels.
 */
package com.alveno.portal.feature.csi;

import com.alveno.portal.R;

public abstract class CsiStringIds {
    public static int string_2132017389 = 2132017389;
    public static int string_2132017395 = 2132017395;
    public static int string_2132017510 = 2132017510;
    public static int string_2132017961 = 2132017961;
    public static int string_2132018120 = 2132018120;
    public static int string_2132018121 = 2132018121;
    /**
     * TagUIModel copies these tag_ values into its constants when the enum initializes, so
     * reassigning a field after that point does not reach the enum.
     */
    public static int tag_design = 2132018145;
    public static int tag_ease_of_use = 2132018146;
    public static int tag_quality_of_services = 2132018147;
    public static int tag_support_quality = 2132018148;
    public static int tag_usefulness = 2132018149;
    public static int string_2132018758 = 2132018758;
    public static int string_2132018772 = 2132018772;
    public static int serviceUnavailableMessage = R.string.serviceUnavailableMessage;
    public static int successValuationTitle = R.string.successValuationTitle;
    public static int successValuationMessage = R.string.successValuationMessage;
}
