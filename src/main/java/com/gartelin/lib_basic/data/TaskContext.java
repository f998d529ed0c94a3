/*
 * Marker interface with no members; a Task delivers results only while one is set.
 */
package com.gartelin.lib_basic.data;

public interface TaskContext {

}
