package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.RegActivity;

/**
 * Reads the form when tapped and starts registration off the UI thread.
 */
final class RegSubmitListener implements View.OnClickListener{
	private EditText localEditText1;
	private EditText localEditText2;
	private EditText localEditText3;
	private EditText localEditText4;
	final RegView owner;
	
	RegSubmitListener(RegView parentOwner,RegActivity activity, EditText paramEditText1,EditText paramEditText2,EditText paramEditText3,EditText paramEditText4){
	
		
		owner=parentOwner;
		localEditText1=paramEditText1;
		localEditText2=paramEditText2;
		localEditText3=paramEditText3;
		localEditText4=paramEditText4;
	}

	public void onClick(View localView) {
		// Values are trimmed, so whitespace-only input counts as empty.
		String str1= localEditText1.getText().toString().trim();
		String str2= localEditText2.getText().toString().trim();
		String str3= localEditText3.getText().toString().trim();
		String str4= localEditText4.getText().toString().trim();

		// Nothing happens unless the first two fields are non-empty; the other two may be blank.
		if((str1!=null)&&(str2!=null)&&(!str1.equals("")&&!str2.equals(""))){
			new Thread(new RegTask(this,str1,str2,str3,str4)).start();
		}
	}
	
	

}
