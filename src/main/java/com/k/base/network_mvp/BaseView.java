/*
 * Marker interface with no methods, extended by the MVP view callbacks.
 */
package com.k.base.network_mvp;

public interface BaseView {
}
