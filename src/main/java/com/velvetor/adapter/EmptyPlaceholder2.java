/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.velvetor.adapter;

class EmptyPlaceholder2 {
	
}
