package app.sampling;

import java.util.Collections;
import java.util.Map;
import com.datadog.opentracing.DDSpan;

/**
 * Keeps per-service rules, keyed as "service:<name>,env:<name>".
 */
public final class ServiceRuleSampler implements Sampler {
  /**
   * Volatile so a rules map swapped on one thread is seen by sampling threads.
   */
  public volatile Map<String, RateSampler> rules;

  /** Create a sampler with all traces sampled. */
  public ServiceRuleSampler(Double fallbackRate) {
    // Rates outside [0, 1] fall back to sampling everything.
    double rate = (fallbackRate < 0 || fallbackRate > 1) ? 1d : fallbackRate;

    // Default rule for an empty service and env.
    Map<String, RateSampler> rulesMap =
        Collections.singletonMap("service:,env:", new RateSampler(rate));

    // The map is a singleton map and cannot be modified; replace it as a whole.
    rules = rulesMap;
  }

  @Override
  public final boolean sample(DDSpan ref) {
    // Every span is kept here; the rules map is never consulted.
    return true;
  }
}
