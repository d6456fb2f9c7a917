/*
 * Wraps a ChannelFlowOperator as a callable object; invoking it hands the collector straight to
 * flowCollect, with nothing added around that call.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowOperatorCollectWithContextUndispatched2<T>(
    private val channelFlowOperator: ChannelFlowOperator<T>
) {

    suspend operator fun invoke(collector: FlowCollector<T>) {
        channelFlowOperator.flowCollect(collector)
    }

}
