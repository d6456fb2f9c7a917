package app.sampling;

import java.math.BigDecimal;
import java.math.BigInteger;
import com.datadog.opentracing.DDSpan;
import com.datadog.opentracing.DDTracer;

/**
 * Keeps a span when its scrambled trace id falls below a fixed share of the id range.
 */
public final class RateSampler implements SamplingRule {

  /**
   * Products are reduced mod 2^64 so they stay in the unsigned 64-bit id range.
   */
  public static final BigInteger idModulus = new BigInteger("2").pow(64);

  public static final BigInteger hashFactor = new BigInteger("1111111111111111111");

  public static final BigDecimal maxTraceId = new BigDecimal(DDTracer.TRACE_ID_64_BITS_MAX);

  public final double rate;
  public final BigInteger threshold;

  // This function accepts a sample rate as a double.
  public RateSampler(double rate) {
    this.rate = rate;

    // The threshold is the rate's share of the maximum trace id, truncated toward zero.
    threshold = new BigDecimal(rate).multiply(maxTraceId).toBigInteger();
  }

  @Override
  public final boolean sample(DDSpan span) {
    // Rates of exactly 1 and 0 are answered without touching the trace id.
    if (rate == 1D) {
      return true;
    }

    if (rate == 0) {
      return false;
    }

    // Scramble the trace id and keep the span when it falls below the threshold.
    return span.context()
        .getTraceId()
        .multiply(hashFactor)
        .mod(idModulus)
        .compareTo(threshold)
        < 0;
  }
}
