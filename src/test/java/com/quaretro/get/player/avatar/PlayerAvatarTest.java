package com.quaretro.get.player.avatar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class PlayerAvatarTest {

	@Test
	public void buildsTheUrlFromItsFivePartsAndFailsOnAMissingOne() {
		PlayerAvatar.setZoneId("2001");
		PlayerAvatar.setLast("12");
		PlayerAvatar.setMiddle("34");
		PlayerAvatar.setUserId("567");
		PlayerAvatar.setPhotoNumber("1");
		assertEquals("http://face.yuanzhanapp.com/2001/12/34/567_1.jpg", PlayerAvatar.getPlayerAvatarUrl());

		PlayerAvatar.setPhotoNumber(null);
		assertThrows(NullPointerException.class, PlayerAvatar::getPlayerAvatarUrl);
	}
}
