package app.sampling;

import com.datadog.opentracing.DDSpan;

/** A span sampler, used to determine if a span is sampled or dropped. */
public interface Sampler {
  /**
   * Returns true if the span is sampled.
   *
   * @return true if the span is sampled
   */
  boolean sample(DDSpan span);
}
