/*
 * Collects public static int fields for the insurance feature. Each field is set to the exact
 * number its name ends with, so its value can be read straight from the name.
 */
package com.alveno.portal.feature.insurance;

public abstract class InsuranceStringIds {
    /**
     * These fields are not final, so they are not compile-time constants. Every read goes through
     * this class at run time, and any code may assign a new value that all later readers then see.
     */
    public static int string_2132017179 = 2132017179;
    /**
     * Values strictly increase in declaration order and never repeat. Placing a new field by its
     * number keeps that order and makes a given value easy to find.
     */
    public static int string_2132017187 = 2132017187;
    public static int string_2132017189 = 2132017189;
    public static int string_2132017223 = 2132017223;
    public static int string_2132017224 = 2132017224;
    public static int string_2132017229 = 2132017229;
    public static int string_2132017230 = 2132017230;
    public static int string_2132017231 = 2132017231;
    public static int string_2132017232 = 2132017232;
    public static int string_2132017233 = 2132017233;
    public static int string_2132017330 = 2132017330;
    public static int string_2132017331 = 2132017331;
    public static int string_2132017332 = 2132017332;
    public static int string_2132017333 = 2132017333;
    public static int string_2132017334 = 2132017334;
    public static int string_2132017335 = 2132017335;
    public static int string_2132017342 = 2132017342;
    public static int string_2132017369 = 2132017369;
    public static int string_2132017370 = 2132017370;
    public static int string_2132017371 = 2132017371;
    public static int string_2132017375 = 2132017375;
    public static int string_2132017378 = 2132017378;
    public static int string_2132017379 = 2132017379;
    public static int string_2132017414 = 2132017414;
    public static int string_2132017415 = 2132017415;
    public static int string_2132017424 = 2132017424;
    public static int string_2132017445 = 2132017445;
    public static int string_2132017448 = 2132017448;
    public static int string_2132017449 = 2132017449;
    public static int string_2132017450 = 2132017450;
    public static int string_2132017459 = 2132017459;
    public static int string_2132017460 = 2132017460;
    /**
     * No value in this class repeats one in CsiStringIds or HomeStringIds, though several sit
     * right beside them. For example, HomeStringIds.string_2132017367 falls between
     * string_2132017342 and string_2132017369 here.
     */
    public static int string_2132017482 = 2132017482;
    public static int string_2132017492 = 2132017492;
    public static int string_2132017493 = 2132017493;
    public static int string_2132017494 = 2132017494;
    public static int string_2132017495 = 2132017495;
    public static int string_2132017496 = 2132017496;
    public static int string_2132017500 = 2132017500;
    public static int string_2132017512 = 2132017512;
    public static int string_2132017513 = 2132017513;
    public static int string_2132017514 = 2132017514;
    public static int string_2132017515 = 2132017515;
    public static int string_2132017516 = 2132017516;
    public static int string_2132017517 = 2132017517;
    public static int string_2132017524 = 2132017524;
    public static int string_2132017525 = 2132017525;
    public static int string_2132017527 = 2132017527;
    public static int string_2132017593 = 2132017593;
    public static int string_2132017599 = 2132017599;
    public static int string_2132017602 = 2132017602;
    public static int string_2132017648 = 2132017648;
    public static int string_2132017651 = 2132017651;
    public static int string_2132017655 = 2132017655;
    public static int string_2132017656 = 2132017656;
    public static int string_2132017660 = 2132017660;
    public static int string_2132017661 = 2132017661;
    public static int string_2132017662 = 2132017662;
    public static int string_2132017663 = 2132017663;
    public static int string_2132017777 = 2132017777;
    public static int string_2132017856 = 2132017856;
    public static int string_2132017859 = 2132017859;
    public static int string_2132017860 = 2132017860;
    public static int string_2132017874 = 2132017874;
    public static int string_2132017879 = 2132017879;
    public static int string_2132017887 = 2132017887;
    public static int string_2132017891 = 2132017891;
    public static int string_2132017898 = 2132017898;
    public static int string_2132017899 = 2132017899;
    public static int string_2132017900 = 2132017900;
    public static int string_2132017924 = 2132017924;
    public static int string_2132017929 = 2132017929;
    public static int string_2132017947 = 2132017947;
    public static int string_2132017959 = 2132017959;
    public static int string_2132017960 = 2132017960;
    public static int string_2132017968 = 2132017968;
    public static int string_2132017970 = 2132017970;
    public static int string_2132017971 = 2132017971;
    public static int string_2132018044 = 2132018044;
    public static int string_2132018054 = 2132018054;
    public static int string_2132018090 = 2132018090;
    public static int string_2132018095 = 2132018095;
    public static int string_2132018100 = 2132018100;
    public static int string_2132018106 = 2132018106;
    public static int string_2132018108 = 2132018108;
    public static int string_2132018111 = 2132018111;
    public static int string_2132018112 = 2132018112;
    public static int string_2132018113 = 2132018113;
    public static int string_2132018114 = 2132018114;
    public static int string_2132018115 = 2132018115;
    public static int string_2132018116 = 2132018116;
    public static int string_2132018117 = 2132018117;
    public static int string_2132018118 = 2132018118;
    public static int string_2132018119 = 2132018119;
    /**
     * CsiStringIds.string_2132018120 and string_2132018121 fall between string_2132018119 above
     * and this field. The CsiStringIds tag_ values, 2132018145 to 2132018149, lie between
     * string_2132018130 and string_2132018152.
     */
    public static int string_2132018122 = 2132018122;
    public static int string_2132018129 = 2132018129;
    public static int string_2132018130 = 2132018130;
    public static int string_2132018152 = 2132018152;
    public static int string_2132018653 = 2132018653;
    public static int string_2132018654 = 2132018654;
    public static int string_2132018755 = 2132018755;
    public static int string_2132018756 = 2132018756;
    public static int string_2132018757 = 2132018757;
    public static int string_2132018770 = 2132018770;
    /**
     * The largest value here, 2132018771, is one below CsiStringIds.string_2132018772.
     */
    public static int string_2132018771 = 2132018771;
    public static int claimStateDraftTitle = com.alveno.portal.R.string.claimStateDraftTitle;
    public static int claimStateWaitingSubmissionTitle = com.alveno.portal.R.string.claimStateWaitingSubmissionTitle;
    public static int claimStateSentTitle = com.alveno.portal.R.string.claimStateSentTitle;
    public static int INSURANCE_CERTIFICATE_ALLOWED_FILES = com.alveno.portal.R.string.INSURANCE_CERTIFICATE_ALLOWED_FILES;
    public static int INSURANCE_CERTIFICATE_UPLOAD_FILE = com.alveno.portal.R.string.INSURANCE_CERTIFICATE_UPLOAD_FILE;
    public static int accountDetailsTitle = com.alveno.portal.R.string.accountDetailsTitle;
    public static int autoCreateClaimWarning = com.alveno.portal.R.string.autoCreateClaimWarning;
    public static int badRequestError = com.alveno.portal.R.string.badRequestError;
    public static int bankAccountTitle = com.alveno.portal.R.string.bankAccountTitle;
    public static int bankCodeLabel = com.alveno.portal.R.string.bankCodeLabel;
    public static int bankDetailsTitle = com.alveno.portal.R.string.bankDetailsTitle;
    public static int bankNameLabel = com.alveno.portal.R.string.bankNameLabel;
    public static int bankOschadTitle = com.alveno.portal.R.string.bankOschadTitle;
    public static int bankPrivatTitle = com.alveno.portal.R.string.bankPrivatTitle;
    public static int claimCreatedMessage = com.alveno.portal.R.string.claimCreatedMessage;
    public static int claimDeletedMessage = com.alveno.portal.R.string.claimDeletedMessage;
    public static int claimEditWarning = com.alveno.portal.R.string.claimEditWarning;
    public static int claimSavedMessage = com.alveno.portal.R.string.claimSavedMessage;
    public static int claimSignedMessage = com.alveno.portal.R.string.claimSignedMessage;
    public static int conditionEnemyCountryTitle = com.alveno.portal.R.string.conditionEnemyCountryTitle;
    public static int conditionSanctionsTitle = com.alveno.portal.R.string.conditionSanctionsTitle;
    public static int conditionTerroristTitle = com.alveno.portal.R.string.conditionTerroristTitle;
    public static int confirm_delete_dialog_text = com.alveno.portal.R.string.confirm_delete_dialog_text;
    public static int confirm_delete_dialog_title = com.alveno.portal.R.string.confirm_delete_dialog_title;
    public static int constituentDocumentsUploadText = com.alveno.portal.R.string.constituentDocumentsUploadText;
    public static int contactsTitle = com.alveno.portal.R.string.contactsTitle;
    public static int createClaim = com.alveno.portal.R.string.createClaim;
    public static int createClaimWarning = com.alveno.portal.R.string.createClaimWarning;
    public static int detailsNote = com.alveno.portal.R.string.detailsNote;
    public static int details_tab_title = com.alveno.portal.R.string.details_tab_title;
    public static int documents_tab_title = com.alveno.portal.R.string.documents_tab_title;
    public static int emptyClaimsMessage = com.alveno.portal.R.string.emptyClaimsMessage;
    public static int emptyClaimsTitle = com.alveno.portal.R.string.emptyClaimsTitle;
    public static int errorClaimNotFound = com.alveno.portal.R.string.errorClaimNotFound;
    public static int errorDeleteClaim = com.alveno.portal.R.string.errorDeleteClaim;
    public static int errorSendClaim = com.alveno.portal.R.string.errorSendClaim;
    public static int errorServiceForbidden = com.alveno.portal.R.string.errorServiceForbidden;
    public static int errorSignClaim = com.alveno.portal.R.string.errorSignClaim;
    public static int fileSizeLimitDescription = com.alveno.portal.R.string.fileSizeLimitDescription;
    public static int fileSizeLimitTitle = com.alveno.portal.R.string.fileSizeLimitTitle;
    public static int financialDocumentsUploadText = com.alveno.portal.R.string.financialDocumentsUploadText;
    public static int finishDateTitle = com.alveno.portal.R.string.finishDateTitle;
    public static int ibanLabel = com.alveno.portal.R.string.ibanLabel;
    public static int insuranceCompanyFormat = com.alveno.portal.R.string.insuranceCompanyFormat;
    public static int insuranceNumberTitle = com.alveno.portal.R.string.insuranceNumberTitle;
    public static int insuranceProgramTitle = com.alveno.portal.R.string.insuranceProgramTitle;
    public static int insuranceStringId104 = com.alveno.portal.R.string.insuranceStringId104;
    public static int insuranceStringId18 = com.alveno.portal.R.string.insuranceStringId18;
    public static int insuranceStringId22 = com.alveno.portal.R.string.insuranceStringId22;
    public static int insuranceStringId24 = com.alveno.portal.R.string.insuranceStringId24;
    public static int insuranceStringId26 = com.alveno.portal.R.string.insuranceStringId26;
    public static int insuranceStringId28 = com.alveno.portal.R.string.insuranceStringId28;
    public static int insuranceStringId32 = com.alveno.portal.R.string.insuranceStringId32;
    public static int insuranceStringId78 = com.alveno.portal.R.string.insuranceStringId78;
    public static int insuranceStringId85 = com.alveno.portal.R.string.insuranceStringId85;
    public static int insuranceStringId93 = com.alveno.portal.R.string.insuranceStringId93;
    public static int insuranceStringId94 = com.alveno.portal.R.string.insuranceStringId94;
    public static int invalidFileDescription = com.alveno.portal.R.string.invalidFileDescription;
    public static int invalidFileTitle = com.alveno.portal.R.string.invalidFileTitle;
    public static int itemNotFoundError = com.alveno.portal.R.string.itemNotFoundError;
    public static int limitTitle = com.alveno.portal.R.string.limitTitle;
    public static int medicalDocumentsUploadText = com.alveno.portal.R.string.medicalDocumentsUploadText;
    public static int nextButtonLabel = com.alveno.portal.R.string.nextButtonLabel;
    public static int noInsuranceDescription = com.alveno.portal.R.string.noInsuranceDescription;
    public static int noInsuranceTitle = com.alveno.portal.R.string.noInsuranceTitle;
    public static int otherDocumentsUploadText = com.alveno.portal.R.string.otherDocumentsUploadText;
    public static int passportUploadText = com.alveno.portal.R.string.passportUploadText;
    public static int pdf_button_text = com.alveno.portal.R.string.pdf_button_text;
    public static int pdf_file_name_pattern = com.alveno.portal.R.string.pdf_file_name_pattern;
    public static int policyTitle = com.alveno.portal.R.string.policyTitle;
    public static int sectionDocumentsTitle = com.alveno.portal.R.string.sectionDocumentsTitle;
    public static int sectionPersonalInfoTitle = com.alveno.portal.R.string.sectionPersonalInfoTitle;
    public static int send_button_text = com.alveno.portal.R.string.send_button_text;
    public static int sent_success_dialog_text = com.alveno.portal.R.string.sent_success_dialog_text;
    public static int sent_success_dialog_title = com.alveno.portal.R.string.sent_success_dialog_title;
    public static int serviceForbiddenError = com.alveno.portal.R.string.serviceForbiddenError;
    public static int sign_button_text = com.alveno.portal.R.string.sign_button_text;
    public static int startDateTitle = com.alveno.portal.R.string.startDateTitle;
    public static int sumTitle = com.alveno.portal.R.string.sumTitle;
    public static int taxNumberLabel = com.alveno.portal.R.string.taxNumberLabel;
    public static int unsupportedFileTypeDescription = com.alveno.portal.R.string.unsupportedFileTypeDescription;
    public static int unsupportedFileTypeTitle = com.alveno.portal.R.string.unsupportedFileTypeTitle;
    public static int validation_failed_dialog_confirm = com.alveno.portal.R.string.validation_failed_dialog_confirm;
    public static int validation_failed_dialog_text = com.alveno.portal.R.string.validation_failed_dialog_text;
}
