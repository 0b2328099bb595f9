/*
 * Player info listener shared through one static instance. For each info event it joins the code,
 * extra message and extra value into one text, in the form code:X  msg:Y  value:Z.
 */
package app.home.listener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;

/**
 * 播放器信息监听，只拼出信息文字
 */
public final class PlayerInfoListener implements IPlayer.OnInfoListener {

    /**
     * Created once in the static initializer; the listener keeps no fields, so this single
     * instance can be shared.
     */
    public static final PlayerInfoListener instance;

    @Override
    public void onInfo(InfoBean infoBean) {
        InfoCode code = infoBean.getCode();
        String msg = infoBean.getExtraMsg();
        long value = infoBean.getExtraValue();
        StringBuilder sb = new StringBuilder();
        sb.append("code:");
        sb.append(code);
        sb.append("  msg:");
        sb.append(msg);
        sb.append("  value:");
        sb.append(value);
        String result = sb.toString();
        if (result != null) {
            result.length();
        }
    }

    static {
        instance = new PlayerInfoListener();
    }
}
