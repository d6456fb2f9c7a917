/*
 * Builds and caches a coroutine scope for a composition. rememberScope reads values from the
 * composer through K, takes a CoroutineScopeRef from them and adds a dispatcher to that ref's
 * context. It then stores a new scope, made through A_2.b and handed to e0, whenever its inputs
 * change. The static dispatcher is fixed once at class load and is the fallback when the context
 * holds no CoroutineDispatcherHolder.
 */
package app.compose.coroutines;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.w_2;
import androidx.compose.ui.platform.q0_2;

import coroutinecontext.CoroutineContextHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.A_2;
import kotlinx.coroutines.J_2;
import kotlinx.coroutines.u_2;
import kotlinx.coroutines.y;

import app.util.handler.CoroutineDispatcherHolder;

import scoping.CoroutineScopeRef;
import scoping.DispatcherProvider;

import scheduling.CoroutineDispatcherBase;

public abstract class ComposeScopes {
  /**
   * Set once in the static block and never reassigned. rememberScope falls back to it when the
   * context's entry under u_2.b is not a CoroutineDispatcherHolder, which includes the case where
   * that entry is null.
   */
  public static final u_2 dispatcher;

  // Uses the main dispatcher when it can be queried, otherwise falls back to J_2.b.
  static {
    u_2 resolved;
    try {
      CoroutineDispatcherBase defaultDispatcher = J_2.a;
      CoroutineDispatcherHolder mainDispatcher = DispatcherProvider.instance.mainDispatcher;
      // resolved is assigned before v0 runs, so only a throw from v0 or from the lookups above
      // makes the catch replace it with J_2.b.
      resolved = mainDispatcher;
      mainDispatcher.v0(EmptyCoroutineContext.INSTANCE);
    } catch (Throwable e) {
      resolved = J_2.b;
    }
    dispatcher = resolved;
  }

  public static final y rememberScope(n_2 composer) {
    Object it = composer.K();
    T_2 empty = i_2.a;
    CoroutineScopeRef recomposeScopeRef = ((w_2) (it == empty
        ? androidx.privacysandbox.ads.adservices.java.internal.a_2.j(androidx.compose.runtime.d_2.A(EmptyCoroutineContext.INSTANCE,
        composer), composer) : it)).a;
    boolean isMainDispatcher = (Boolean) composer.k(q0_2.a);
    // Bitwise | rather than || makes both f and g run on every call, so the second check still
    // runs when the first already reports a change.
    boolean changed = composer.f(recomposeScopeRef) | composer.g(isMainDispatcher);
    Object scope = composer.K();
    // A new scope is built when either input changed or the second K read equals i_2.a; otherwise
    // the value read from K is returned as it is.
    if (changed || scope == empty) {
      CoroutineContextHolder context = recomposeScopeRef.context;
      CoroutineContextHolder scopeContext;
      if (isMainDispatcher) {
        scopeContext = context.plus(J_2.b);
      } else {
        // When the flag read through q0_2.a is false, the dispatcher comes from the context. A
        // CoroutineDispatcherHolder yields its immediateDispatcher, and the labeled break skips
        // the fallback. Any other value, null included, fails instanceof and gets the static
        // dispatcher.
        u_2 current = (u_2) context.get(u_2.b);
        u_2 target;
        resolve: {
          if (current instanceof CoroutineDispatcherHolder) {
            try {
              target = ((CoroutineDispatcherHolder) current).immediateDispatcher;
              break resolve;
            } catch (UnsupportedOperationException ignored) {}
          }
          target = dispatcher;
        }
        scopeContext = context.plus(target);
      }
      scope = A_2.b(scopeContext);
      composer.e0(scope);
    }
    return (y) scope;
  }
}
