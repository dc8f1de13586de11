/*
 * Declares an empty public class with no fields or methods.
 */
package com.sytenia.note.s10camera;

public class DataBindingInfo {
}
