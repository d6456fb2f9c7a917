/*
 * Builds two tables, indexed by enum ordinal, that map each Scale and Precision constant to a
 * fixed case number starting at 1, for switch dispatch.
 */
package app.imagecache;

import coil3.size.Precision;
import coil3.size.Scale;

public abstract class CoilSizeSwitchMaps {
   public static final int[] $SwitchMap$coil3$size$Scale;
   public static final int[] $SwitchMap$coil3$size$Precision;

   static {
      int[] scaleMap = new int[Scale.values().length];
      // Each slot is set in its own try, so a constant missing at runtime is skipped and its slot
      // stays at 0, the unmapped value.
      try {
         scaleMap[Scale.FILL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         scaleMap[Scale.FIT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$coil3$size$Scale = scaleMap;
      int[] precisionMap = new int[Precision.values().length];
      try {
         precisionMap[Precision.EXACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         precisionMap[Precision.INEXACT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$coil3$size$Precision = precisionMap;
   }
}
