/*
 * Keeps a list of YouTube Video objects together with the id of the playlist they belong to and a
 * token for the next page. The id is fixed when the object is built, and the token can be changed
 * through its setter. CREATOR and writeToParcel let the object travel in a Parcel.
 */
package com.vellalin.mathsncertsolution.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

public class PlaylistVideos extends ArrayList<Video> implements Parcelable {
  public static final Parcelable.Creator<PlaylistVideos> CREATOR = new Parcelable.Creator<PlaylistVideos>() {
    @Override
    public PlaylistVideos createFromParcel(Parcel source) {
      return new PlaylistVideos(source);
    }
    
    @Override
    public PlaylistVideos[] newArray(int size) {
      return new PlaylistVideos[size];
    }
  };
  
  public final String playlistId;
  
  private String mNextPageToken;

  protected PlaylistVideos(Parcel in) {
    this.playlistId = in.readString();
    this.mNextPageToken = in.readString();
  }
  
  public PlaylistVideos(String playlistId) {
    this.playlistId = playlistId;
  }
  
  public String getNextPageToken() {
    return mNextPageToken;
  }

  public void setNextPageToken(String nextPageToken) {
    mNextPageToken = nextPageToken;
  }

  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the id and the token are written, in the same order the Parcel constructor reads them
    // back. The Video elements are not written, so an instance rebuilt from a parcel starts out
    // empty.
    dest.writeString(this.playlistId);
    dest.writeString(this.mNextPageToken);
  }
}
