package app.ui;

import com.zendeno.audiolifts.Model.SettingTabModel.SettingOptionsModel;

import g.h.e.b0.a;

/**
 * Empty subclass that fixes the generic argument of a to SettingOptionsModel.
 */
public final class SettingOptionsTypeToken extends a<SettingOptionsModel> {

}
