/*
 * Top level of a program start-view response: a code, a message, a program_status flag and
 * workout_exercise, a list of ProgramStartViewWeekModel weeks that each hold
 * ProgramStartViewDayModel days.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import java.util.ArrayList;

public class ProgramStartViewModel {

    public int code;
    public String message;
    /**
     * Defaults to false until set.
     */
    public boolean program_status = false;
    /**
     * Despite its name it holds weeks, not exercises; it stays null until assigned.
     */
    public ArrayList<ProgramStartViewWeekModel> workout_exercise;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProgramStartViewWeekModel> getWorkout_exercise() {
        return workout_exercise;
    }

    public boolean isProgram_status() {
        return program_status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgram_status(boolean program_status) {
        this.program_status = program_status;
    }

    public void setWorkout_exercise(ArrayList<ProgramStartViewWeekModel> workout_exercise) {
        this.workout_exercise = workout_exercise;
    }
}
