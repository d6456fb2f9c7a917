/*
 * Where a signer's card stands in the signers' timeline (declared nowhere): written from SignersList and
 * SignerCard, which draw the line above a card for MIDDLE and LAST and below it for FIRST and MIDDLE.
 */
package com.alveno.portal.feature.uss.ui.documentcard

enum class SignerCardPositionType { FIRST, MIDDLE, LAST }
