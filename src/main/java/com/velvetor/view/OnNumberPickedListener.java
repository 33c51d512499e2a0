/*
 * Receives the quantity NumPickDialog accepts, which is always above zero.
 */
package com.velvetor.view;

public interface OnNumberPickedListener {
  void onNumberPicked(int number);
}
