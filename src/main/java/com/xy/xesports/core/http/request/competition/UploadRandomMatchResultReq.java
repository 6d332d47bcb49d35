/*
 * Request reporting a random-match outcome: user_id, team_id, an is_win flag, a score string
 * written like "1:2" in the sample, an image URL and a status code. All are fixed at construction.
 */
package com.xy.xesports.core.http.request.competition;

public class UploadRandomMatchResultReq {


  /**
   * user_id : 1
   * team_id : 1
   * is_win : true
   * score : 1:2
   * img_url : 111.jpg
   * status : 1
   */

  private long user_id;
  private int team_id;
  private boolean is_win;
  private String score;
  private String img_url;
  private int status;

  public UploadRandomMatchResultReq(long user_id, int team_id, boolean is_win, String score,
      String img_url, int status) {
    this.user_id = user_id;
    this.team_id = team_id;
    this.is_win = is_win;
    this.score = score;
    this.img_url = img_url;
    this.status = status;
  }
}
