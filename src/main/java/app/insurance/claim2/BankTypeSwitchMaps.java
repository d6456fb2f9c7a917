/*
 * Builds two ordinal-indexed tables that map the domain BankType and the UI BankTypeUIModel
 * constants to the same case numbers: PRIVAT 1, OSCHAD 2, ACCOUNT 3. Both enums therefore share
 * one numbering.
 */
package app.insurance.claim2;

import com.alveno.portal.feature.insurance.domain.model.BankType;
import com.alveno.portal.feature.insurance.ui.ui.model.BankTypeUIModel;

public abstract class BankTypeSwitchMaps {
   public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$domain$model$BankType;
   public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$model$BankTypeUIModel;

   static {
      // The array is sized from values().length, so every ordinal has a slot, and constants not
      // listed below keep 0.
      int[] domainMap = new int[BankType.values().length];
      // A constant absent at runtime throws NoSuchFieldError here; the error is swallowed and the
      // slot stays 0, so class initialisation does not fail.
      try {
         domainMap[BankType.PRIVAT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[BankType.OSCHAD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[BankType.ACCOUNT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dtek$portal$feature$insurance$domain$model$BankType = domainMap;
      int[] uiMap = new int[BankTypeUIModel.values().length];
      try {
         uiMap[BankTypeUIModel.PRIVAT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[BankTypeUIModel.OSCHAD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[BankTypeUIModel.ACCOUNT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$model$BankTypeUIModel = uiMap;
   }
}
