/*
 * A single static check for mobile number format that returns false for null instead of throwing.
 */
package com.velvetor.util;

public class InputValidator {

  /**
   * A mobile number here is 11 digits starting with 1, with nothing around them.
   */
  public static boolean isMobileNumber(String mobile) {
    // matches() tests the whole string, so a leading space or a twelfth digit fails the check.
    return mobile != null && mobile.matches("1\\d{10}");
  }
}
