/*
 * Scroll listener with two modes chosen by kind. Mode 0 asks a DocListFragment for its next
 * document page when the list reaches the bottom. Mode 1 recomputes a FastScroller's thumb sizes,
 * positions and visibility state on every scroll. Each callback does nothing for the other mode.
 */
package doc.list;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import recycler.FastScroller;
import recycler.OnScrollListener;

public final class DocScrollListener extends OnScrollListener {
    // 0: paging for a DocListFragment, 1: thumb update for a FastScroller
    public final int kind;
    /**
     * A DocListFragment for kind 0 or a FastScroller for kind 1; the cast in each callback fails
     * for any other pairing.
     */
    public final Object target;

    public DocScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // recycler.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                // canScrollVertically(1) is false once the list cannot move further down. Paging
                // also needs no load already marked and at least 10 items, one full page: 10 items
                // trigger a load, 9 do not.
                if (!recyclerView.canScrollVertically(1)) {
                    DocListFragment docListFragment = (DocListFragment) this.target;
                    if (!docListFragment.loading && docListFragment.adapter.items.size() > 9) {
                        docListFragment.loading = true;
                        docListFragment.loadDocs();
                        ((ProgressBar) docListFragment.binding.progressBar).setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // recycler.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller scroller = (FastScroller) this.target;
                int computeVerticalScrollRange = scroller.recyclerView.computeVerticalScrollRange();
                int height = scroller.recyclerViewHeight;
                int minimumRange = scroller.scrollbarMinimumRange;
                // A bar is needed only when the content is longer than the view and the view is at
                // least the minimum range; for example, a range of 2000 over a height of 500 needs
                // one.
                boolean needVertical = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                scroller.needVerticalScrollbar = needVertical;
                int computeHorizontalScrollRange = scroller.recyclerView.computeHorizontalScrollRange();
                int width = scroller.recyclerViewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                scroller.needHorizontalScrollbar = needHorizontal;
                // With no bar needed, the state drops to 0 unless it is already 0.
                if (!needVertical && !needHorizontal) {
                    if (scroller.state != 0) {
                        scroller.setState(0);
                        return;
                    }
                    return;
                }
                if (needVertical) {
                    float heightF = height;
                    // Worked example: height 500, range 2000 and offset 0 give a center of
                    // (250+0)*500/2000 = 62 and a thumb height of min(500, 250000/2000) = 125; at
                    // offset 1500 the center is 437.
                    scroller.verticalThumbCenterY = (int) ((((heightF / 2.0f) + computeVerticalScrollOffset) * heightF) / computeVerticalScrollRange);
                    // height*height is computed in int, so heights above 46340 overflow.
                    scroller.verticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                }
                if (scroller.needHorizontalScrollbar) {
                    float widthF = width;
                    scroller.horizontalThumbCenterX = (int) ((((widthF / 2.0f) + computeHorizontalScrollOffset) * widthF) / computeHorizontalScrollRange);
                    scroller.horizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                }
                int currentState = scroller.state;
                // States 0 and 1 become 1; any other state is left as it is.
                if (currentState == 0 || currentState == 1) {
                    scroller.setState(1);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
