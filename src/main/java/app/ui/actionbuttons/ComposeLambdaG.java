/*
 * Draws ActionButtons.IconLabel from a captured title, color and count, unless the composer allows
 * skipping. When the second argument's low two bits equal 2, as with 6, and ComposerImpl.B()
 * returns true, O() is called and nothing is drawn. Otherwise IconLabel receives fixed nulls, 0L,
 * flags 0 and variant 0x34.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import core.UnitValue;

  public final class ComposeLambdaG implements callbacks.BinaryCallback {
      public final String title;
      public final long color;
      public final Integer count;

      public ComposeLambdaG(String title, long color, Integer count) {
          super();
          this.title = title;
          this.color = color;
          this.count = count;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
          Composer composer = (Composer) obj;
          int intValue = ((Number) obj2).intValue();
          ComposerImpl composerImpl;
          // The cast to ComposerImpl runs only after the bit test passes, so a Composer of another
          // type fails only on that path.
          if ((intValue & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
              composerImpl.O();
          } else {
              ActionButtons.IconLabel(this.title, this.color, null, this.count, 0L, null, composer, 0, 0x34);
          }
          return UnitValue.INSTANCE;
      }

  }
