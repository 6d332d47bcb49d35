/*
 * Request holding an id, the user's pay password and a user_id; the password is kept as the String
 * passed in.
 */
package com.xy.xesports.core.http.request.competition;

public class SignupCompetitionReq {


  /**
   * id : 1
   * pay_password : 1234
   * user_id : 1
   */

  private int id;
  private String pay_password;
  private long user_id;

  public SignupCompetitionReq(int id, String pay_password, long user_id) {
    this.id = id;
    this.pay_password = pay_password;
    this.user_id = user_id;
  }
}
