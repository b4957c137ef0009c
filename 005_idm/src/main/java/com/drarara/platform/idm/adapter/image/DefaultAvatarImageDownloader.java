/*
 * Downloads an avatar by opening a stream on the given URL string and reading all of its bytes
 * into an AvatarImage. A malformed URL and a failed read both surface as IllegalArgumentException,
 * carrying the URL and the cause.
 */
package com.drarara.platform.idm.adapter.image;

import com.drarara.commons.util.io.IOUtil;
import com.drarara.platform.idm.core.login.sync.AvatarImageDownloader;
import com.drarara.platform.idm.core.user.AvatarImage;

import java.io.InputStream;
import java.net.URL;

public class DefaultAvatarImageDownloader implements AvatarImageDownloader {

    @Override
    public AvatarImage download(String imageUrl) {

        final URL url;
        try {
            url = new URL(imageUrl);
        }catch(Exception e){
            throw new IllegalArgumentException(String.format("Cannot get avatar image from url '%s'", imageUrl), e);
        }

        // try-with-resources closes the stream even when reading fails.
        try(InputStream in = url.openStream()){
            return AvatarImage.of(IOUtil.toByteArray(in));
        }catch(Exception e){
            throw new IllegalArgumentException(String.format("Cannot get avatar image from url '%s'", imageUrl), e);
        }

    }
}
