/*
 * Interface extending Sampler without adding members; RateSampler implements it.
 */
package app.sampling;

public interface SamplingRule extends Sampler {}
