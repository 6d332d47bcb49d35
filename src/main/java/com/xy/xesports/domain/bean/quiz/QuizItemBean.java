/*
 * Describes one match that can be bet on: both teams with their scores, names and logos, timing
 * values, a price, a reward, like counts, two recent-result lists and an embedded game object. It
 * moves between Android components as a Parcelable. The Parcel constructor and writeToParcel use
 * their own field order, which differs from the declaration order: game comes right after game_id,
 * and bet_cnt right after max_bet. compareTo sorts items by created_at, while equals and hashCode
 * use id alone, so sorting and hash-based collections group items differently.
 */
package com.xy.xesports.domain.bean.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.xesports.domain.bean.partner.GameBean;

import java.util.List;

/**
 * @Description 积分赛和淘汰赛
 */
public class QuizItemBean implements Parcelable, Comparable<QuizItemBean> {

    public static final Creator<QuizItemBean> CREATOR = new Creator<QuizItemBean>() {
        @Override
        public QuizItemBean createFromParcel(Parcel in) {
            return new QuizItemBean(in);
        }

        @Override
        public QuizItemBean[] newArray(int size) {
            return new QuizItemBean[size];
        }
    };


    /**
     * id : 1
     * match_type : 1
     * team_a : 1
     * team_b : 2
     * game_id : 1
     * guess_start : 1697110949
     * battle_start : 1697110949
     * status : 0
     * team_a_score : 0
     * team_b_score : 0
     * winner_team : A
     * max_bet : 20
     * match_name : 比赛名称
     * a_recent : [1,2,0]
     * b_recent : [0,0,1]
     * price : 5
     * created_at : 1697110949
     * updated_at : 1697110949
     * team_a_name : 队伍A
     * team_b_name : 队伍B
     * team_a_logo :
     * team_b_logo :
     * competition_id : 1
     * reward : 拉菲
     * reward_img :
     * claim_start : 1697110949
     * like_team :
     * like_a_cnt : 100
     * like_b_cnt : 100
     * note :
     */

    private int id;
    private int match_type;
    private int team_a;
    private int team_b;
    private int game_id;
    /**
     * The time fields are long while the ids are int. Exactly five fields use writeLong and
     * readLong in the parcel: guess_start, battle_start, created_at, updated_at and claim_start.
     */
    private long guess_start;
    private long battle_start;
    private int status;
    private int team_a_score;
    private int team_b_score;
    private String winner_team;
    private int max_bet;
    private String match_name;
    /**
     * a_recent and b_recent are written to and read from the parcel right after match_name.
     */
    private List<Integer> a_recent;
    /**
     * A null list comes back as null after the round trip, because writeList records a missing
     * list and readArrayList returns null for that mark.
     */
    private List<Integer> b_recent;
    private int price;
    private long created_at;
    private long updated_at;
    private String team_a_name;
    private String team_b_name;
    private String team_a_logo;
    private String team_b_logo;
    private int competition_id;
    private String reward;
    private String reward_img;
    private long claim_start;
    private GameBean game;

    //参赛条数
    private int bet_cnt;
    // 下单用户点赞队伍
    private String like_team;
    // 点赞 A 队数量
    private int like_a_cnt;
    // 点赞 B 队数量
    private int like_b_cnt;
    // 竞猜比赛注意事项
    private String note;

    public QuizItemBean() {

    }

    /**
     * Rebuilds an item from a parcel in exactly the order writeToParcel wrote it. Each read
     * consumes the next slot by type, so one missing or extra read shifts every later field. For
     * example, dropping readParcelable would make guess_start read the bytes of the game entry.
     */
    protected QuizItemBean(Parcel in) {
        id = in.readInt();
        match_type = in.readInt();
        team_a = in.readInt();
        team_b = in.readInt();
        game_id = in.readInt();
        // game is read right after game_id, not where it is declared. GameBean's class loader lets
        // the class name stored by writeParcelable resolve to a GameBean, and a null game comes
        // back as null.
        game = in.readParcelable(GameBean.class.getClassLoader());
        guess_start = in.readLong();
        battle_start = in.readLong();
        status = in.readInt();
        team_a_score = in.readInt();
        team_b_score = in.readInt();
        winner_team = in.readString();
        max_bet = in.readInt();
        // bet_cnt sits between max_bet and match_name in the parcel, even though it is declared
        // near the end of the class.
        bet_cnt = in.readInt();
        match_name = in.readString();
        // readArrayList returns a raw ArrayList, which is stored as List<Integer>. The Integer
        // class loader is enough because writeList stored the elements as boxed ints.
        a_recent = in.readArrayList(Integer.class.getClassLoader());
        b_recent = in.readArrayList(Integer.class.getClassLoader());
        price = in.readInt();
        created_at = in.readLong();
        updated_at = in.readLong();
        team_a_name = in.readString();
        team_b_name = in.readString();
        team_a_logo = in.readString();
        team_b_logo = in.readString();
        competition_id = in.readInt();
        reward = in.readString();
        reward_img = in.readString();
        claim_start = in.readLong();
        like_team = in.readString();
        like_a_cnt = in.readInt();
        like_b_cnt = in.readInt();
        note = in.readString();
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public int getTeam_a() {
        return team_a;
    }

    public void setTeam_a(int team_a) {
        this.team_a = team_a;
    }

    public int getTeam_b() {
        return team_b;
    }

    public void setTeam_b(int team_b) {
        this.team_b = team_b;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public long getGuess_start() {
        return guess_start;
    }

    public void setGuess_start(long guess_start) {
        this.guess_start = guess_start;
    }

    public long getBattle_start() {
        return battle_start;
    }

    public void setBattle_start(long battle_start) {
        this.battle_start = battle_start;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTeam_a_score() {
        return team_a_score;
    }

    public void setTeam_a_score(int team_a_score) {
        this.team_a_score = team_a_score;
    }

    public int getTeam_b_score() {
        return team_b_score;
    }

    public void setTeam_b_score(int team_b_score) {
        this.team_b_score = team_b_score;
    }

    public String getWinner_team() {
        return winner_team;
    }

    public void setWinner_team(String winner_team) {
        this.winner_team = winner_team;
    }

    public int getMax_bet() {
        return max_bet;
    }

    public void setMax_bet(int max_bet) {
        this.max_bet = max_bet;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }

    public List<Integer> getA_recent() {
        return a_recent;
    }

    public void setA_recent(List<Integer> a_recent) {
        this.a_recent = a_recent;
    }

    public List<Integer> getB_recent() {
        return b_recent;
    }

    public void setB_recent(List<Integer> b_recent) {
        this.b_recent = b_recent;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getTeam_a_name() {
        return team_a_name;
    }

    public void setTeam_a_name(String team_a_name) {
        this.team_a_name = team_a_name;
    }

    public String getTeam_b_name() {
        return team_b_name;
    }

    public void setTeam_b_name(String team_b_name) {
        this.team_b_name = team_b_name;
    }

    public String getTeam_a_logo() {
        return team_a_logo;
    }

    public void setTeam_a_logo(String team_a_logo) {
        this.team_a_logo = team_a_logo;
    }

    public String getTeam_b_logo() {
        return team_b_logo;
    }

    public void setTeam_b_logo(String team_b_logo) {
        this.team_b_logo = team_b_logo;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getReward_img() {
        return reward_img;
    }

    public void setReward_img(String reward_img) {
        this.reward_img = reward_img;
    }

    public long getClaim_start() {
        return claim_start;
    }

    public void setClaim_start(long claim_start) {
        this.claim_start = claim_start;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public int getBet_cnt() {
        return bet_cnt;
    }

    public void setBet_cnt(int bet_cnt) {
        this.bet_cnt = bet_cnt;
    }

    public String getLike_team() {
        return like_team;
    }

    public void setLike_team(String like_team) {
        this.like_team = like_team;
    }

    public int getLike_a_cnt() {
        return like_a_cnt;
    }

    public void setLike_a_cnt(int like_a_cnt) {
        this.like_a_cnt = like_a_cnt;
    }

    public int getLike_b_cnt() {
        return like_b_cnt;
    }

    public void setLike_b_cnt(int like_b_cnt) {
        this.like_b_cnt = like_b_cnt;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Orders items by created_at ascending and treats any item as greater than null. It reduces
     * the long difference to -1, 0 or 1 rather than casting it to int, which could flip its sign.
     * For 1697110949 against 1697110950 the difference is -1 and the result is -1. Equal
     * timestamps give 0 whatever the ids are.
     */
    @Override
    public int compareTo(QuizItemBean o) {
        if (o == null) {
            return 1;
        }
        long diff = this.created_at - o.getCreated_at();
        if (diff < 0) {
            return -1;
        } else if (diff > 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Uses id directly as the hash so that it agrees with equals. Items with the same id land in
     * the same bucket and are treated as one by hash-based collections, whatever their other
     * fields hold.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Equality rests on id alone, so a refreshed copy of the same match, such as id 1 with new
     * scores, equals the old one. Updating it in a HashSet therefore needs a remove before the
     * add, because add keeps the element already present.
     */
    @Override
    public boolean equals(Object obj) {
        return id == ((QuizItemBean) obj).id;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in parcel order, which the Parcel constructor mirrors read for read. flags
     * is passed on only to the nested game, the one field that is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(match_type);
        dest.writeInt(team_a);
        dest.writeInt(team_b);
        dest.writeInt(game_id);
        dest.writeParcelable(game, flags);
        dest.writeLong(guess_start);
        dest.writeLong(battle_start);
        dest.writeInt(status);
        dest.writeInt(team_a_score);
        dest.writeInt(team_b_score);
        dest.writeString(winner_team);
        dest.writeInt(max_bet);
        dest.writeInt(bet_cnt);
        dest.writeString(match_name);
        // writeList tags each element with its type, so the Integer elements are read back as
        // Integer.
        dest.writeList(a_recent);
        dest.writeList(b_recent);
        dest.writeInt(price);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        dest.writeString(team_a_name);
        dest.writeString(team_b_name);
        dest.writeString(team_a_logo);
        dest.writeString(team_b_logo);
        dest.writeInt(competition_id);
        dest.writeString(reward);
        dest.writeString(reward_img);
        dest.writeLong(claim_start);
        dest.writeString(like_team);
        dest.writeInt(like_a_cnt);
        dest.writeInt(like_b_cnt);
        dest.writeString(note);
    }
}
