/*
 * One stream link of an event or channel: its name and URL, the DRM license URL(s), request
 * headers, DRM type (0 clearkey, 1 widevine, 2 other) and whether DRM is forced, plus the source
 * tag, the raw link JSON and the chip's selected state. It travels to the player as the
 * "links_model" intent extra, so it is Parcelable.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinksModel implements Parcelable {
    public String name;
    public String url;
    public String licenseUrl;
    public String secondaryLicenseUrl;
    public String headers;
    public int drmType;
    public boolean drmForced;
    public String source;
    public String extra;
    public JSONObject data;
    public boolean selected;

    public LinksModel(int drmType) {
        this.drmType = drmType;
    }

    public static final Parcelable.Creator<LinksModel> CREATOR = new Parcelable.Creator<LinksModel>() {
        @Override
        public LinksModel createFromParcel(Parcel in) {
            LinksModel model = new LinksModel(in.readInt());
            model.name = in.readString();
            model.url = in.readString();
            model.licenseUrl = in.readString();
            model.secondaryLicenseUrl = in.readString();
            model.headers = in.readString();
            model.drmForced = in.readInt() != 0;
            model.source = in.readString();
            model.extra = in.readString();
            String data = in.readString();
            if (data != null) {
                try {
                    model.data = new JSONObject(data);
                } catch (JSONException ignored) {
                }
            }
            model.selected = in.readInt() != 0;
            return model;
        }

        @Override
        public LinksModel[] newArray(int size) {
            return new LinksModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.drmType);
        out.writeString(this.name);
        out.writeString(this.url);
        out.writeString(this.licenseUrl);
        out.writeString(this.secondaryLicenseUrl);
        out.writeString(this.headers);
        out.writeInt(this.drmForced ? 1 : 0);
        out.writeString(this.source);
        out.writeString(this.extra);
        out.writeString(this.data == null ? null : this.data.toString());
        out.writeInt(this.selected ? 1 : 0);
    }
}
