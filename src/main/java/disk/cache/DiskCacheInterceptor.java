/*
 * Intercepts each path by first storing its parent and then handing the same path to the base
 * interceptor's behaviour.
 */
package disk.cache;

import filesystem.EditItRequestContent;
import filesystem.BaseInterceptor;
import filesystem.Response;
import filesystem.MainViewState;

public final class DiskCacheInterceptor extends BaseInterceptor {
    // Creates the parent directory before delegating the write.
    @Override
    public final Response intercept(EditItRequestContent editItRequestContent) {
        EditItRequestContent parent = editItRequestContent.parent();
        // A path without a parent, such as a root, goes straight to the base interceptor.
        if (parent != null) {
            store(parent);
        }
        return super.intercept(editItRequestContent);
    }

    public DiskCacheInterceptor(MainViewState mainViewState) {
        super(mainViewState);
    }
}
