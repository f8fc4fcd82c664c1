package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import cn.ralrotra.client1704488.CShakeActivity;

import java.util.HashMap;

/**
 * Holds the shake screen's sound pool, the loaded sound ids (key 1 = the shake sound) and the
 * audio manager that gives the volume to play at.
 */
public final class SoundHelper {
	public CShakeActivity activity;
	public SoundPool soundPool;
	public HashMap soundMap;
	public AudioManager audioManager;
}
