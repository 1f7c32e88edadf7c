package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import unnamed.ImageRequests;

/**
 * The app's Glide module, as Glide's annotation processor would generate it: Glide.with hands out
 * the app's ImageRequests.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequests::new;
    }
}
