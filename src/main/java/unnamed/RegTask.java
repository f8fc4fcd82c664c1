/*
 * Registers a user on a background thread. It builds the UserReg address from ServerConfig, posts
 * the password as a form field and wraps the reply in LoginResult. On success it stores the login
 * string in ServerConfig and the "login" preferences, sets RESULT_OK and finishes RegActivity. A
 * failed status changes nothing, and exceptions are only printed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLEncoder;
import java.util.HashMap;

final class RegTask implements Runnable {
	
	private RegSubmitListener owner;
	
	private String userName;
	
	private String password;
	
	private String phone;
	
	private String email;
	
	RegTask(RegSubmitListener parentOwner,String userName,String password,String phone,String email){

		owner=parentOwner;
		this.userName=userName;
		this.password=password;
		this.phone=phone;
		this.email=email;
	}
	public void run() {
		try {
			// Values are URL-encoded, so the user name "a b" becomes "a+b".
			String url=ServerConfig.getBaseUrl(owner.owner.activity,"")+"/passport/UserReg."+ServerConfig.pageExtension+
					"?UserName="+URLEncoder.encode(userName)+
					ServerConfig.getCommonParams(owner.owner.activity);
			// Phone and email are appended only when they are non-empty.
			if(phone!=null&&!phone.equals("")){
				url=url+"&UserPhone="+URLEncoder.encode(phone);
			}
			if(email!=null&&!email.equals("")){
				url=url+"&UserEmail="+URLEncoder.encode(email);
			}
			// The password goes in the request's body, never in its address.
			HashMap<String, String> fields=new HashMap<String, String>();
			fields.put("PassWord", password);
			LoginResult theLoginResult=new LoginResult(HttpHelper.post(owner.owner.activity,url, fields, null));
			if(theLoginResult.status.success){
				ServerConfig.loginString=theLoginResult.loginString;
				SharedPreferences.Editor localEditor1=this.owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
				localEditor1.putString("loginstr", theLoginResult.loginString);
				localEditor1.putString("username", this.userName);
				// An empty password is stored, so after registering the user info screen shows its
				// no-password text.
				localEditor1.putString("password", "");
				localEditor1.commit();
				// RESULT_OK tells the caller registration succeeded.
				owner.owner.activity.setResult(Activity.RESULT_OK);
				owner.owner.activity.finish();
			}
		}
		catch (Exception localException){
			localException.printStackTrace();
		}	
	}	
}
