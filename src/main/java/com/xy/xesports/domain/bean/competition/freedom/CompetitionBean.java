/*
 * Holds one competition: its merchant and game (each as an id and as a nested object), format
 * settings, enrollment window, start time, status, description texts, a reward list and enrollment
 * fields. It is Parcelable, so it can be passed between Android components. Nested MerchantBean,
 * GameBean and RewardBean values go through the Parcel with it, which requires those types to be
 * Parcelable too. writeToParcel and the Parcel constructor handle the same 30 fields in one fixed
 * order, and a field added to only one side misaligns every later read. The accessor pairs
 * getEnroll_status/setEnroll_status and getEnrolled_status/setEnrolled_status all read or write
 * the one field enrolled_status.
 */
package com.xy.xesports.domain.bean.competition.freedom;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.xesports.domain.bean.merchant.MerchantBean;
import com.xy.xesports.domain.bean.partner.GameBean;

import java.util.List;

public class CompetitionBean implements Parcelable {

    /**
     * Named values for battle_type. battle_type is a plain int, so values other than these three
     * are stored and parcelled unchanged.
     */
    public static final int BATTLE_TYPE_ONE_PERSON     = 1;
    public static final int BATTLE_TYPE_THREE_PERSON   = 3;
    public static final int BATTLE_TYPE_FIVE_PERSON    = 5;

    private int id;
    private String name;
    private int merchant_id;
    /**
     * merchant_id and the nested merchant are stored independently. Nothing in this class keeps
     * them in agreement, and merchant may be null while merchant_id is set.
     */
    private MerchantBean merchant;

    private int game_id;
    /**
     * Like merchant, the nested game object is separate from game_id and may be null.
     */
    private GameBean game;

    private int competition_type;

    private int best_of;
    private int battle_type;
    /**
     * No check keeps min_unit at or below max_unit, or enrolled_unit within that range.
     */
    private int min_unit;
    private int max_unit;

    private int pay_type;
    private int trans_price;

    private int enroll_type;
    /**
     * The three times are plain longs with no ordering checks. enroll_time_start may exceed
     * enroll_time_end, and start_time may fall inside the enrollment window.
     */
    private long enroll_time_start;
    private long enroll_time_end;
    private long start_time;
    private int status;

    private String intro;
    private String address;
    private String cover;
    private String sponsor;
    private String sponsor_logo;

    private long created_at;
    private long updated_at;
    /**
     * Here a list, whereas CompetitionRecordBean holds a single RewardBean under the same name.
     */
    private List<RewardBean> match_reward;

    private int enrolled_unit;
    private int enrolled_status;
    private int enrolled_team_id;

    private int current_batch_id;

    public CompetitionBean() {

    }

    protected CompetitionBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        merchant_id = in.readInt();
        // Passing MerchantBean's class loader lets the Parcel find the nested class by the name
        // writeParcelable stored. A null written on the other side comes back as null.
        merchant = in.readParcelable(MerchantBean.class.getClassLoader());
        game_id = in.readInt();
        game = in.readParcelable(GameBean.class.getClassLoader());
        competition_type = in.readInt();
        best_of = in.readInt();
        battle_type = in.readInt();
        min_unit = in.readInt();
        max_unit = in.readInt();
        pay_type = in.readInt();
        trans_price = in.readInt();
        enroll_type = in.readInt();
        enroll_time_start = in.readLong();
        enroll_time_end = in.readLong();
        start_time = in.readLong();
        status = in.readInt();
        intro = in.readString();
        address = in.readString();
        cover = in.readString();
        sponsor = in.readString();
        sponsor_logo = in.readString();
        created_at = in.readLong();
        updated_at = in.readLong();
        // Pairs with writeTypedList in writeToParcel. The element type is not stored in the
        // Parcel, so RewardBean.CREATOR has to be given here. A list written as null comes back as
        // null, not as an empty list.
        match_reward = in.createTypedArrayList(RewardBean.CREATOR);
        enrolled_unit = in.readInt();
        enrolled_status = in.readInt();
        enrolled_team_id = in.readInt();
        current_batch_id = in.readInt();

    }

    /**
     * Android looks up this public static field by name when unparcelling. newArray only allocates
     * an array whose entries are all null.
     */
    public static final Creator<CompetitionBean> CREATOR = new Creator<CompetitionBean>() {
        @Override
        public CompetitionBean createFromParcel(Parcel in) {
            return new CompetitionBean(in);
        }

        @Override
        public CompetitionBean[] newArray(int size) {
            return new CompetitionBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(int competition_type) {
        this.competition_type = competition_type;
    }

    public int getBest_of() {
        return best_of;
    }

    public void setBest_of(int best_of) {
        this.best_of = best_of;
    }

    public int getBattle_type() {
        return battle_type;
    }

    public void setBattle_type(int battle_type) {
        this.battle_type = battle_type;
    }

    public int getMin_unit() {
        return min_unit;
    }

    public void setMin_unit(int min_unit) {
        this.min_unit = min_unit;
    }

    public int getMax_unit() {
        return max_unit;
    }

    public void setMax_unit(int max_unit) {
        this.max_unit = max_unit;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getTrans_price() {
        return trans_price;
    }

    public void setTrans_price(int trans_price) {
        this.trans_price = trans_price;
    }

    public int getEnroll_type() {
        return enroll_type;
    }

    public void setEnroll_type(int enroll_type) {
        this.enroll_type = enroll_type;
    }

    public long getEnroll_time_start() {
        return enroll_time_start;
    }

    public void setEnroll_time_start(long enroll_time_start) {
        this.enroll_time_start = enroll_time_start;
    }

    public long getEnroll_time_end() {
        return enroll_time_end;
    }

    public void setEnroll_time_end(long enroll_time_end) {
        this.enroll_time_end = enroll_time_end;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsor_logo() {
        return sponsor_logo;
    }

    public void setSponsor_logo(String sponsor_logo) {
        this.sponsor_logo = sponsor_logo;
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

    public List<RewardBean> getMatch_reward() {
        return match_reward;
    }

    public void setMatch_reward(List<RewardBean> match_reward) {
        this.match_reward = match_reward;
    }

    public GameBean getGame() {
        return game;
    }

    public void setGame(GameBean game) {
        this.game = game;
    }

    public int getEnrolled_unit() {
        return enrolled_unit;
    }

    public void setEnrolled_unit(int enrolled_unit) {
        this.enrolled_unit = enrolled_unit;
    }

    // Alias accessors for enrolled_status
    public int getEnroll_status() {
        return enrolled_status;
    }

    public void setEnroll_status(int enrolled_status) {
        this.enrolled_status = enrolled_status;
    }

    public int getEnrolled_team_id() {
        return enrolled_team_id;
    }

    public void setEnrolled_team_id(int enrolled_team_id) {
        this.enrolled_team_id = enrolled_team_id;
    }

    /**
     * Shares the field with getEnroll_status: setEnroll_status(2) followed by getEnrolled_status()
     * returns 2, and the reverse holds as well.
     */
    public int getEnrolled_status() {
        return enrolled_status;
    }

    public void setEnrolled_status(int enrolled_status) {
        this.enrolled_status = enrolled_status;
    }

    public int getCurrent_batch_id() {
        return current_batch_id;
    }

    public void setCurrent_batch_id(int current_batch_id) {
        this.current_batch_id = current_batch_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, including by the nested objects as
        // far as this class is concerned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor.
        // Changing the type of one call, for example writeLong against readInt, corrupts every
        // field after it.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(merchant_id);
        // writeParcelable stores the nested object's class name before its data, which is what
        // lets readParcelable rebuild the right type. A null merchant is allowed.
        dest.writeParcelable(merchant, flags);
        dest.writeInt(game_id);
        dest.writeParcelable(game, flags);
        dest.writeInt(competition_type);
        dest.writeInt(best_of);
        dest.writeInt(battle_type);
        dest.writeInt(min_unit);
        dest.writeInt(max_unit);
        dest.writeInt(pay_type);
        dest.writeInt(trans_price);
        dest.writeInt(enroll_type);
        dest.writeLong(enroll_time_start);
        dest.writeLong(enroll_time_end);
        dest.writeLong(start_time);
        dest.writeInt(status);
        dest.writeString(intro);
        dest.writeString(address);
        dest.writeString(cover);
        dest.writeString(sponsor);
        dest.writeString(sponsor_logo);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        // Writes the list size and then each element, without class names. This is why the reader
        // must supply RewardBean.CREATOR rather than looking up a type.
        dest.writeTypedList(match_reward);
        dest.writeInt(enrolled_unit);
        dest.writeInt(enrolled_status);
        dest.writeInt(enrolled_team_id);
        dest.writeInt(current_batch_id);
    }
}
