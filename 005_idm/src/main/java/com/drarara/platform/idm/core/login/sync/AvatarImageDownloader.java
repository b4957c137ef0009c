package com.drarara.platform.idm.core.login.sync;

import com.drarara.platform.idm.core.user.AvatarImage;

/**
 * Downloads avatar images from some URL.
 */
public interface AvatarImageDownloader {

	/**
	 * Downloads avatar image from some URL.
	 * 
	 * @param avatarImageUrl Avatar image URL.
	 * 
	 * @return Downloaded image.
	 */
	AvatarImage download(String avatarImageUrl);
	
}
