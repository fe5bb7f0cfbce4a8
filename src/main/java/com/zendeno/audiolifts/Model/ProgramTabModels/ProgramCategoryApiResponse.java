/*
 * Holds a program-category response: a status code, a message and the list of
 * ProgramCategoryDetailModel entries, all exposed both as public fields and through getters and
 * setters.
 */
package com.zendeno.audiolifts.Model.ProgramTabModels;

import java.util.ArrayList;

public class ProgramCategoryApiResponse {

    public int code;
    public String message;
    /**
     * Left null until set, so callers should check before iterating.
     */
    public ArrayList<ProgramCategoryDetailModel> program_list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ProgramCategoryDetailModel> getProgram_list() {
        return program_list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgram_list(ArrayList<ProgramCategoryDetailModel> program_list) {
        this.program_list = program_list;
    }
}
