/*
 * Builds one table, indexed by ClaimState ordinal, that maps DRAFT, WAITING_SUBMISSION and SENT to
 * case numbers 1, 2 and 3.
 */
package app.insurance.claim2;

import com.alveno.portal.feature.insurance.domain.model.ClaimState;

public abstract class ClaimStateSwitchMaps {
   public static final int[] $SwitchMap$com$dtek$portal$feature$insurance$domain$model$ClaimState;

   static {
      // Any other state, or one missing at runtime, keeps slot 0 and so matches no numbered case.
      int[] stateMap = new int[ClaimState.values().length];
      try {
         stateMap[ClaimState.DRAFT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[ClaimState.WAITING_SUBMISSION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stateMap[ClaimState.SENT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$dtek$portal$feature$insurance$domain$model$ClaimState = stateMap;
   }
}
