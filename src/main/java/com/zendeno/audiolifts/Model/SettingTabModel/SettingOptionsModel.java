/*
 * Plain holder for a group of setting values, each kept as a String and read or written through a
 * getter and setter pair. Every field starts as null, and none of the methods parse, check or
 * convert what is stored.
 */
package com.zendeno.audiolifts.Model.SettingTabModel;

public class SettingOptionsModel {

    /**
     * Public as well as exposed by accessors, so callers can change the value without going
     * through setSwitchOne.
     */
    public String switchOne;
    public String getSwitchOne() {
        return switchOne;
    }

    public void setSwitchOne(String switchOne) {
        this.switchOne = switchOne;
    }


    public String switchTwo;
    public String getSwitchTwo() {
        return switchTwo;
    }

    public void setSwitchTwo(String switchTwo) {
        this.switchTwo = switchTwo;
    }


    public String switchThree;
    public String getSwitchThree() {
        return switchThree;
    }

    public void setSwitchThree(String switchThree) {
        this.switchThree = switchThree;
    }


    public String switchFour;
    public String getSwitchFour() {
        return switchFour;
    }

    public void setSwitchFour(String switchFour) {
        this.switchFour = switchFour;
    }


    public String switchFive;
    public String getSwitchFive() {
        return switchFive;
    }

    public void setSwitchFive(String switchFive) {
        this.switchFive = switchFive;
    }


    public String switchSix;
    public String getSwitchSix() {
        return switchSix;
    }

    public void setSwitchSix(String switchSix) {
        this.switchSix = switchSix;
    }


    public String switchSeven;
    public String getSwitchSeven() {
        return switchSeven;
    }

    public void setSwitchSeven(String switchSeven) {
        this.switchSeven = switchSeven;
    }


    public String switchEight;
    public String getSwitchEight() {
        return switchEight;
    }

    public void setSwitchEight(String switchEight) {
        this.switchEight = switchEight;
    }


    public String switchNine;
    public String getSwitchNine() {
        return switchNine;
    }

    public void setSwitchNine(String switchNine) {
        this.switchNine = switchNine;
    }


    public String switchTen;
    public String getSwitchTen() {
        return switchTen;
    }

    public void setSwitchTen(String switchTen) {
        this.switchTen = switchTen;
    }

    /**
     * The name pairs this with switchOne, but nothing in the class links the two. Setting either
     * one leaves the other as it was.
     */
    public String switchOneDuration;
    public String getSwitchOneDuration() {
        return switchOneDuration;
    }

    public void setSwitchOneDuration(String switchOneDuration) {
        this.switchOneDuration = switchOneDuration;
    }

    /**
     * Kept as free text like the rest. The class sets no format, so any String, empty or null, is
     * accepted and returned as is.
     */
    public String switchFiveNotificationSchedule;
    public String getSwitchFiveNotificationSchedule() {
        return switchFiveNotificationSchedule;
    }
    public void setSwitchFiveNotificationSchedule(String switchFiveNotificationSchedule) {
        this.switchFiveNotificationSchedule = switchFiveNotificationSchedule;
    }
}
