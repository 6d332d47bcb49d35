/*
 * Request holding a user id and name, a competition id, a seat number and a pay password. All of
 * them are set by the constructor, and the class has no accessors.
 */
package com.xy.xesports.core.http.request.competition;

public class CreateRandomMatchReq {

  /**
   * user_id : 1
   * competition_id : 1
   * user_name : 呵呵
   * seat_no : 1
   * pay_password : 1111
   */

  private long user_id;
  private int competition_id;
  private String user_name;
  private int seat_no;
  private String pay_password;

  public CreateRandomMatchReq(long user_id, int competition_id, String user_name, int seat_no,
      String pay_password) {
    this.user_id = user_id;
    this.competition_id = competition_id;
    this.user_name = user_name;
    this.seat_no = seat_no;
    this.pay_password = pay_password;
  }
}
