/*
 * Builds two ordinal-indexed tables that map the seven domain FileCategory constants and their UI
 * FileCategoryUIModel counterparts to case numbers 1 to 7, in the same order, so the two enums
 * share one numbering. Each entry is written in its own guarded block, so a constant removed from
 * either enum leaves only its own slot at 0.
 */
package app.insurance.claim2;

import com.alveno.portal.feature.insurance.domain.model.FileCategory;
import com.alveno.portal.feature.insurance.ui.ui.model.FileCategoryUIModel;

public abstract class FileCategorySwitchMaps {
   public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$domain$model$FileCategory;
   public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$model$FileCategoryUIModel;

   static {
      // Example: if FileCategory declared PASSPORT first, PASSPORT.ordinal() is 0 and domainMap[0]
      // becomes 2. The case number follows the order listed here, not the declaration order.
      int[] domainMap = new int[FileCategory.values().length];
      try {
         domainMap[FileCategory.ACCOUNT_DETAILS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.PASSPORT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.INN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.MEDICAL_DOCUMENT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.FINANCIAL_DOCUMENT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.FOUNDING_DOCUMENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         domainMap[FileCategory.OTHER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dtek$portal$feature$insurance$domain$model$FileCategory = domainMap;
      // This array is sized from FileCategoryUIModel.values().length on its own, so the UI enum
      // may differ from the domain enum in length or order without affecting either table.
      int[] uiMap = new int[FileCategoryUIModel.values().length];
      try {
         uiMap[FileCategoryUIModel.ACCOUNT_DETAILS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[FileCategoryUIModel.PASSPORT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[FileCategoryUIModel.INN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[FileCategoryUIModel.MEDICAL_DOCUMENT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[FileCategoryUIModel.FINANCIAL_DOCUMENT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         uiMap[FileCategoryUIModel.FOUNDING_DOCUMENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         // OTHER takes 7, the last case number; any category not listed in these blocks keeps 0.
         uiMap[FileCategoryUIModel.OTHER.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dtek$portal$feature$insurance$ui$ui$model$FileCategoryUIModel = uiMap;
   }
}
