/*
 * Declares a package-private class with no members.
 */
package com.velvetor.adapter;

class EmptyPlaceholder {}
