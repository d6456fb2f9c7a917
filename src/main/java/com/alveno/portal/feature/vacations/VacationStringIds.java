/*
 * Holds integer resource ids for the vacations screens as public static fields. The STATUS_,
 * APPROVER_ROLE_ and APPROVAL_ACTION_ fields have names that state their meaning, and the
 * vacations enums read them as labels. The remaining fields are named only after their own value.
 * Named and value-named fields are mixed together rather than grouped, so find a constant by its
 * name, not by its position. None of the fields is final, so they are not compile-time constants,
 * and readers fetch each value at run time.
 */
package com.alveno.portal.feature.vacations;

// Raw string resource ids of the vacations feature.
public abstract class VacationStringIds {
    /**
     * Each STRING_ field holds exactly the number in its name. None of the enums shown reads a
     * STRING_ field, so a rename here has to be matched wherever that value-based name is used.
     */
    public static int STRING_2132017405 = 2132017405;

    public static int STRING_2132018090 = 2132018090;

    public static int STRING_2132017416 = 2132017416;

    /**
     * The STATUS_ fields give VacationStatusUIModel the title of each status. Their values rise in
     * alphabetical order of the names, from 2132018096 for ACCEPTED_FOR_WORK_BY_HR to 2132018107
     * for UNDER_REVIEW_BY_HR, with no field at 2132018097 or 2132018106.
     */
    public static int STATUS_ACCEPTED_FOR_WORK_BY_HR = 2132018096;

    public static int STRING_2132017417 = 2132017417;

    public static int STATUS_DECLINED = 2132018098;

    public static int STRING_2132017418 = 2132017418;

    public static int STATUS_DECLINED_BY_HR = 2132018099;

    public static int STRING_2132017445 = 2132017445;

    public static int STATUS_DRAFT = 2132018100;

    public static int STRING_2132017455 = 2132017455;

    public static int STATUS_ON_APPROVAL = 2132018101;

    public static int STRING_2132017473 = 2132017473;

    public static int STATUS_ORDER_IS_DECLINED = 2132018102;

    public static int STRING_2132017474 = 2132017474;

    public static int STATUS_ORDER_IS_SIGNED = 2132018103;

    public static int STRING_2132017476 = 2132017476;

    public static int STATUS_PROCESSED_BY_SAP = 2132018104;

    public static int STRING_2132017477 = 2132017477;

    public static int STATUS_REVOKED = 2132018105;

    public static int STRING_2132017478 = 2132017478;

    public static int STATUS_UNDER_REVIEW_BY_HR = 2132018107;

    public static int STRING_2132017479 = 2132017479;

    public static int STRING_2132018153 = 2132018153;

    public static int STRING_2132017482 = 2132017482;

    public static int STRING_2132018660 = 2132018660;

    public static int STRING_2132017487 = 2132017487;

    public static int STRING_2132018741 = 2132018741;

    public static int STRING_2132017520 = 2132017520;

    public static int STRING_2132018742 = 2132018742;

    public static int STRING_2132017521 = 2132017521;

    public static int STRING_2132018743 = 2132018743;

    public static int STRING_2132017522 = 2132017522;

    public static int STRING_2132018744 = 2132018744;

    public static int STRING_2132017523 = 2132017523;

    public static int STRING_2132018745 = 2132018745;

    public static int STRING_2132017600 = 2132017600;

    public static int STRING_2132018746 = 2132018746;

    /**
     * The APPROVER_ROLE_ fields are HR here and INITIATOR, LINER_MANAGER and SENIOR_MANAGER
     * further down. They give ApproverRoleUIModel its labels, and the enum spells its constant
     * LinerManager in the same way, so the two names must change together.
     */
    public static int APPROVER_ROLE_HR = 2132017642;

    public static int STRING_2132018747 = 2132018747;

    public static int APPROVER_ROLE_INITIATOR = 2132017659;

    public static int STRING_2132018748 = 2132018748;

    public static int STRING_2132017670 = 2132017670;

    public static int STRING_2132018749 = 2132018749;

    public static int STRING_2132017671 = 2132017671;

    public static int STRING_2132018750 = 2132018750;

    public static int APPROVER_ROLE_LINER_MANAGER = 2132017751;

    public static int STRING_2132018751 = 2132018751;

    public static int STRING_2132017845 = 2132017845;

    public static int STRING_2132018752 = 2132018752;

    public static int STRING_2132017846 = 2132017846;

    public static int STRING_2132018767 = 2132018767;

    public static int STRING_2132017181 = 2132017181;

    public static int STRING_2132017861 = 2132017861;

    public static int STRING_2132018768 = 2132018768;

    public static int STRING_2132017182 = 2132017182;

    public static int STRING_2132017865 = 2132017865;

    public static int STRING_2132017204 = 2132017204;

    public static int STRING_2132017866 = 2132017866;

    /**
     * The twelve APPROVAL_ACTION_ fields run without a gap from 2132017205 here to 2132017216 for
     * SKIP, in alphabetical order of their names. ApprovalActionUIModel declares its constants in
     * a different order, so an action's position in the enum cannot be worked out from its value.
     */
    public static int APPROVAL_ACTION_ACCEPTED_FOR_WORK = 2132017205;

    public static int STRING_2132017871 = 2132017871;

    public static int APPROVAL_ACTION_ADDED_ORDER = 2132017206;

    public static int STRING_2132017872 = 2132017872;

    public static int APPROVAL_ACTION_APPROVE = 2132017207;

    public static int STRING_2132017890 = 2132017890;

    public static int APPROVAL_ACTION_DECLINE = 2132017208;

    public static int STRING_2132017894 = 2132017894;

    public static int APPROVAL_ACTION_DECLINED_ORDER = 2132017209;

    public static int STRING_2132017901 = 2132017901;

    public static int APPROVAL_ACTION_ON_APPROVAL = 2132017210;

    public static int STRING_2132017930 = 2132017930;

    public static int APPROVAL_ACTION_REVOKE = 2132017211;

    public static int STRING_2132017931 = 2132017931;

    public static int APPROVAL_ACTION_SAVE = 2132017212;

    public static int STRING_2132017932 = 2132017932;

    public static int APPROVAL_ACTION_SEND_TO_APPROVAL = 2132017213;

    public static int STRING_2132017933 = 2132017933;

    public static int APPROVAL_ACTION_SENT_TO_SAP = 2132017214;

    public static int STRING_2132017934 = 2132017934;

    public static int APPROVAL_ACTION_SIGNED_ORDER = 2132017215;

    public static int STRING_2132017935 = 2132017935;

    public static int APPROVAL_ACTION_SKIP = 2132017216;

    public static int STRING_2132017936 = 2132017936;

    public static int STRING_2132017217 = 2132017217;

    public static int STRING_2132017940 = 2132017940;

    public static int STRING_2132017226 = 2132017226;

    public static int STRING_2132017941 = 2132017941;

    public static int STRING_2132017304 = 2132017304;

    public static int STRING_2132017942 = 2132017942;

    public static int STRING_2132017305 = 2132017305;

    public static int STRING_2132017943 = 2132017943;

    public static int STRING_2132017328 = 2132017328;

    public static int STRING_2132017944 = 2132017944;

    public static int STRING_2132017343 = 2132017343;

    public static int STRING_2132017945 = 2132017945;

    public static int STRING_2132017344 = 2132017344;

    public static int STRING_2132017946 = 2132017946;

    public static int STRING_2132017381 = 2132017381;

    public static int STRING_2132017948 = 2132017948;

    public static int STRING_2132017382 = 2132017382;

    public static int STRING_2132017949 = 2132017949;

    public static int STRING_2132017383 = 2132017383;

    public static int STRING_2132017964 = 2132017964;

    public static int STRING_2132017397 = 2132017397;

    /**
     * Each enum copies these values into its own field when that enum class initializes. A later
     * assignment to one of these fields therefore leaves an existing constant's textId or
     * titleResId unchanged.
     */
    public static int APPROVER_ROLE_SENIOR_MANAGER = 2132017969;
}
