package com.brivarel.happywedding.Model;

/**
 * One category: its grid picture (imageurl), the two pictures of its screen (url, url2), its id and
 * its type.
 */
public class Urlmodel {
    String imageurl;
    String url;
    String id;
    String type;
    String url2;

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }
}
