/*
 * Empty marker class with no fields or methods.
 */
package com.fennora.driftingbottle;

public class DataBindingInfo {
}
