package com.alveno.portal.domain.data;

/** Base of the use cases; they run their work with launchCatching on the caller's scope. */
public abstract class DataModel {
}
