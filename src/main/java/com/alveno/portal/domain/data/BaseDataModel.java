/*
 * Abstract subclass of DataModel that adds no members of its own.
 */
package com.alveno.portal.domain.data;

public abstract class BaseDataModel extends DataModel {
}
