/*
 * Request reporting a result for record id: winner_id, the submitting user_id, an image URL, both
 * team scores and a list of field_range strings such as "1-6" in the sample.
 */
package com.xy.xesports.core.http.request.competition;

import java.util.List;

public class UploadCompetitionResultReq {

  /**
   * id : 1
   * winner_id : 1
   * user_id : 1
   * img_url : 1.jpg
   * teama_score : 123
   * teamb_score : 321
   * field_range : ["1-6"]
   */

  private int id;
  private int winner_id;
  private long user_id;
  private String img_url;
  private int teama_score;
  private int teamb_score;
  private List<String> field_range;

  /**
   * field_range is kept by reference, so later changes to the caller's list show up here.
   */
  public UploadCompetitionResultReq(int id, int winner_id, long user_id, String img_url,
      int teama_score, int teamb_score, List<String> field_range) {
    this.id = id;
    this.winner_id = winner_id;
    this.user_id = user_id;
    this.img_url = img_url;
    this.teama_score = teama_score;
    this.teamb_score = teamb_score;
    this.field_range = field_range;
  }
}
