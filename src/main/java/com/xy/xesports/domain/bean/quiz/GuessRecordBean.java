/*
 * Plain record for one bet, made of nine strings: time, number, event name, the two sides,
 * content, staked points, won points, claimed points and result. It is filled either through the
 * full constructor or through setters. Points are stored as text, so any arithmetic on them needs
 * parsing first. The class is not Parcelable, and its fields have package access, so other classes
 * in this package can read them without getters.
 */
package com.xy.xesports.domain.bean.quiz;

public class GuessRecordBean {
    String guessData;           //投注时间
    String guessNo;             //投注号
    String competitionName;     //赛事名称
    String competitionBoth;     //对战双方
    String competitionContent;  //赛事内容
    String guessScore;          //投注积分
    String winScore;            //中奖积分
    String winedScore;          //已领积分
    String competitionResult;   //赛事结果

    public GuessRecordBean() {
    }

    /**
     * Arguments follow the field declaration order. All nine are strings, so swapping two
     * arguments compiles without error and silently puts a value in the wrong field.
     */
    public GuessRecordBean(String guessData, String guessNo, String competitionName, String competitionBoth, String competitionContent, String guessScore, String winScore, String winedScore, String competitionResult) {
        this.guessData = guessData;
        this.guessNo = guessNo;
        this.competitionName = competitionName;
        this.competitionBoth = competitionBoth;
        this.competitionContent = competitionContent;
        this.guessScore = guessScore;
        this.winScore = winScore;
        this.winedScore = winedScore;
        this.competitionResult = competitionResult;
    }

    public String getGuessData() {
        return guessData;
    }

    public void setGuessData(String guessData) {
        this.guessData = guessData;
    }

    public String getGuessNo() {
        return guessNo;
    }

    public void setGuessNo(String guessNo) {
        this.guessNo = guessNo;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getCompetitionBoth() {
        return competitionBoth;
    }

    public void setCompetitionBoth(String competitionBoth) {
        this.competitionBoth = competitionBoth;
    }

    public String getCompetitionContent() {
        return competitionContent;
    }

    public void setCompetitionContent(String competitionContent) {
        this.competitionContent = competitionContent;
    }

    /**
     * Returns text, so a staked amount such as 20 comes back as the string "20" and must be parsed
     * before summing.
     */
    public String getGuessScore() {
        return guessScore;
    }

    public void setGuessScore(String guessScore) {
        this.guessScore = guessScore;
    }

    public String getWinScore() {
        return winScore;
    }

    public void setWinScore(String winScore) {
        this.winScore = winScore;
    }

    public String getWinedScore() {
        return winedScore;
    }

    public void setWinedScore(String winedScore) {
        this.winedScore = winedScore;
    }

    public String getCompetitionResult() {
        return competitionResult;
    }

    public void setCompetitionResult(String competitionResult) {
        this.competitionResult = competitionResult;
    }

    @Override
    public String toString() {
        return "GuessRecordBean{" +
                "guessData='" + guessData + '\'' +
                ", guessNo='" + guessNo + '\'' +
                ", competitionName='" + competitionName + '\'' +
                ", competitionBoth='" + competitionBoth + '\'' +
                ", competitionContent='" + competitionContent + '\'' +
                ", guessScore='" + guessScore + '\'' +
                ", winScore='" + winScore + '\'' +
                ", winedScore='" + winedScore + '\'' +
                ", competitionResult='" + competitionResult + '\'' +
                '}';
    }
}
