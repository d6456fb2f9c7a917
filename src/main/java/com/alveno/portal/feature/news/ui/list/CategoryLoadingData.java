/*
 * Mutable holder of paging progress for one news category: the page reached, the number of loaded
 * items, whether another page exists and whether the next page is being fetched. Equality, hash
 * code and text form all use exactly these four fields. Because the fields are public and mutable,
 * an instance used as a hash key must not change while it is stored.
 */
package com.alveno.portal.feature.news.ui.list;


public final class CategoryLoadingData {
    public int currentPage;
    public boolean hasNextPage;
    public boolean isLoadingNextPage;
    public int newsListSize;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CategoryLoadingData) {
            CategoryLoadingData categoryLoadingData = (CategoryLoadingData) obj;
            if (this.currentPage == categoryLoadingData.currentPage && this.newsListSize == categoryLoadingData.newsListSize && this.hasNextPage == categoryLoadingData.hasNextPage && this.isLoadingNextPage == categoryLoadingData.isLoadingNextPage) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.currentPage) * 31;
        // Hashing chains the fields with the factor 31 in the order currentPage, newsListSize,
        // hasNextPage, isLoadingNextPage; page 1, size 2 and both flags false gives (1237 +
        // 33*31)*31 + 1237 = 71297.
        int e = (Boolean.hashCode(this.hasNextPage) + (Integer.hashCode(this.newsListSize) + i) * 31) * 31;
        return Boolean.hashCode(this.isLoadingNextPage) + e;
    }

    @Override
    public final String toString() {
        int i = this.currentPage;
        int i2 = this.newsListSize;
        boolean z = this.hasNextPage;
        boolean z2 = this.isLoadingNextPage;
        StringBuilder builder = new StringBuilder("CategoryLoadingData(currentPage=").append(i).append(", newsListSize=").append(i2).append(", hasNextPage=");
        builder.append(z);
        builder.append(", isLoadingNextPage=");
        builder.append(z2);
        builder.append(")");
        return builder.toString();
    }
}
