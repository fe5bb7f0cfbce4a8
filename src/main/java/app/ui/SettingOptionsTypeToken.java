package app.ui;

import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass that fixes the TypeToken's generic argument to SettingOptionsModel.
 */
public final class SettingOptionsTypeToken extends TypeToken<SettingOptionsModel> {

}
