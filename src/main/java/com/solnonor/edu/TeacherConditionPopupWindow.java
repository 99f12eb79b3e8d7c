/*
 * Shows a full-screen popup for choosing teacher filter conditions and keeps the choices in
 * comma-separated caches on the GlobalData singleton. The constructor inflates the layout and
 * calls InitView, which collects the checkbox arrays and the sex radio group and wires the three
 * buttons. The constructor then restores the stored selections onto those widgets. Cache strings
 * hold 1-based positions while the arrays are 0-based, so each read subtracts one and each write
 * adds one. Confirm writes the widget state back and dismisses; reset and back change no cache.
 */
package com.solnonor.edu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

public class TeacherConditionPopupWindow extends PopupWindow {

	Context m_context;
	LayoutInflater m_layoutInflater;
	View mContentView;
	CheckBox checkBox_see[];
	CheckBox checkBoxStyles[];
    CheckBox checkBoxePersonalitys[];
    CheckBox checkBoxesAge[];
    RadioGroup sexRadioGroup;

    View btn_back;
    Button btn_reset;
    Button btn_sure;

    /**
     * These sizes set the array lengths and the loop bounds in InitView; each must equal the
     * number of matching boxes in the layout.
     */
    private static final int Max_See = 4;
    private static final int Max_Style = 6;
    private static final int Max_Personality = 18;
    private static final int Max_Age = 5;

	
	public TeacherConditionPopupWindow(Context context)
	{
		super(context);
		m_context = context;
		m_layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContentView = m_layoutInflater.inflate(R.layout.about_class_teachecondition, null);
		this.setContentView(mContentView);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);  
		this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		
		// InitView must run before the restore blocks below, because the checkbox arrays and radio
		// group stay null until it fills them.
		this.InitView();
		
		// The see cache is restored as a list of 1-based positions, for example "1,3" checks boxes
		// 0 and 2. Every entry must parse as an integer, since Integer.parseInt throws otherwise;
		// out-of-range positions are logged and skipped.
		if(!GlobalData.getInstance().TeacherConditionSeeCache.equals(""))
		{
	        String[] ss = GlobalData.getInstance().TeacherConditionSeeCache.split(",");
	        for(int i = 0; i < ss.length; ++i)
	        {
	        	int index = Integer.parseInt(ss[i]);
	        	index--; //code start from 1, UI start from 0
                if(index >= 0 && index < checkBox_see.length)
                {
                    checkBox_see[index].setChecked(true);
                }
                else
                {
                    Log.w("TeacherConditionPopupWindow","index out of bound for checkBoxsee");
                }
	        }
		}
		
		// Restoring styles is skipped when the none-select flag is set. Confirm stores
		// "1,2,3,4,5,6" when nothing is ticked, so without this check every box would come back
		// checked.
		if(!(GlobalData.getInstance().TeacherConditionStyleCache.equals(""))&& !GlobalData.getInstance().IsTeacherConditionStyleNoneSelect)
		{
	         String[] strings = GlobalData.getInstance().TeacherConditionStyleCache.split(",");
	         for(int i = 0; i < strings.length; ++i)
	         {
	        	 int index = Integer.parseInt(strings[i]);
	        	 index--; //code start from 1, UI start from 0
                 if(index >= 0 && index < checkBoxStyles.length)
                 {
                     checkBoxStyles[index].setChecked(true);
                 }
                 else
                 {
                     Log.w("TeacherConditionPopupWindow","index out of bound for checkBoxStyles");
                 }
	         }
		}
		// Personality works like style: the flag keeps the stored full list of 1 to 18 from
		// ticking all eighteen boxes.
		if(!(GlobalData.getInstance().TeacherConditionPersonalityCache.equals(""))&& !GlobalData.getInstance().IsTeacherConitionPersonalityNoneSelect)
		{
			String[] strings = GlobalData.getInstance().TeacherConditionPersonalityCache.split(",");
			
			for(int i = 0; i < strings.length; ++i)
			{
				int index = Integer.parseInt(strings[i]);
				index--; 
                if(index >= 0 && index < checkBoxePersonalitys.length)
                {
                    checkBoxePersonalitys[index].setChecked(true);
                }
                else
                {
                    Log.w("TeacherConditionPopupWindow","index out of bound for checkBoxePersonalitys");
                }
			}
		}
		// Age works like style and personality, guarded by its own none-select flag.
		if(!GlobalData.getInstance().TeacherConditionAgeCache.isEmpty() && !GlobalData.getInstance().IsTeacherAgeNoneSelect)
		{
			String[] strings = GlobalData.getInstance().TeacherConditionAgeCache.split(",");
			
			for(int i = 0; i < strings.length; ++i)
			{
				int index = Integer.parseInt(strings[i]);
				index--; 
                if(index >= 0 && index < checkBoxesAge.length)
                {
                    checkBoxesAge[index].setChecked(true);
                }
                else
                {
                    Log.w("TeacherConditionPopupWindow","index out of bound for checkBoxesAge");
                }
			}
		}

		
		// Cache values 0, 1 and 2 map to the three radio buttons. Any other value leaves the group
		// in whatever state the layout gives it.
		if(GlobalData.getInstance().TeacherConditionSexCache == 0)
		{
			sexRadioGroup.check(R.id.radioButton_sex1);
		}
		else if(GlobalData.getInstance().TeacherConditionSexCache == 1)
		{
			sexRadioGroup.check(R.id.radioButton_sex2);
		}
		else if(GlobalData.getInstance().TeacherConditionSexCache == 2)
		{
			sexRadioGroup.check(R.id.radioButton_sex3);
		}
	}

	void InitView()
	{
		checkBox_see = new CheckBox[Max_See];
		for(int i = 0; i<Max_See; ++i)
		{
			// The view is found by adding i to the first id, so this lookup relies on the checkBox
			// ids being consecutive integers in R. The same holds for the style, personality and
			// age loops below.
			checkBox_see[i] = (CheckBox) mContentView.findViewById(R.id.checkBox_1+i);
		}
		checkBoxStyles = new CheckBox[Max_Style];
		for(int i = 0; i<Max_Style; ++i)
		{
			checkBoxStyles[i] = (CheckBox) mContentView.findViewById(R.id.ch_style_1+i);
		}
		checkBoxePersonalitys = new CheckBox[Max_Personality];
		for(int i=0; i<checkBoxePersonalitys.length; ++i)
		{
			checkBoxePersonalitys[i] = (CheckBox) mContentView.findViewById(R.id.ch_person_1+i);
		}
		checkBoxesAge = new CheckBox[Max_Age];
		for(int i = 0; i<Max_Age; ++i)
		{
			checkBoxesAge[i] = (CheckBox) mContentView.findViewById(R.id.ch_age_1+i);
		}
		
		sexRadioGroup = (RadioGroup) mContentView.findViewById(R.id.sex_ratiogroup);
		
		btn_reset = (Button) mContentView.findViewById(R.id.btn_reset);
		btn_sure = (Button) mContentView.findViewById(R.id.btn_sure);
		btn_back = mContentView.findViewById(R.id.btn_back);
		// Back closes the popup without saving, so any edits made since opening are not written to
		// GlobalData.
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Reset clears every box and selects the first sex button, but it writes nothing. The
		// caches change only if confirm is pressed afterwards.
		btn_reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				for(int i=0; i<checkBoxStyles.length; ++i)
				{
					checkBoxStyles[i].setChecked(false);
				}
				for(int i=0; i<checkBoxePersonalitys.length; ++i)
				{
					checkBoxePersonalitys[i].setChecked(false);
				}
				 sexRadioGroup.check(R.id.radioButton_sex1);
				for(int i=0; i<checkBox_see.length ; ++i)
				{
					checkBox_see[i].setChecked(false);
				}
				for(int i=0; i<checkBoxesAge.length; ++i)
				{
					checkBoxesAge[i].setChecked(false);
				}
			}
		});
		
		btn_sure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Confirm rebuilds each cache from scratch with a fresh builder per group,
				// appending i+1 and a comma for every checked box.
				StringBuilder sbuilderCache = new StringBuilder();
				for(int i = 0; i < checkBox_see.length; i++)
				{
					if(checkBox_see[i].isChecked())
					{
						sbuilderCache.append(i+1);//UI start from 0, code start from 1
						sbuilderCache.append(",");
					}
				}
				// An empty see selection is stored as an empty string. Otherwise the trailing
				// comma is removed, so "1,3," becomes "1,3". See has no none-select flag, so the
				// empty string alone marks no choice.
				if(sbuilderCache.length() == 0)
				{
					sbuilderCache.append("");
				}
				else
				{
					sbuilderCache.deleteCharAt(sbuilderCache.length() - 1);
				}
				GlobalData.getInstance().TeacherConditionSeeCache = sbuilderCache.toString();
				
				int checkStyle = 0;
				sbuilderCache = new StringBuilder();
				for(int i=0; i < checkBoxStyles.length; ++i)
				{
					if(checkBoxStyles[i].isChecked())
					{
						
						int index = i+1;
						sbuilderCache.append(index);
						sbuilderCache.append(",");
						checkStyle++;
					}
				}
				// The flag records that the user ticked no style. It lets the constructor tell
				// this case apart from a real selection of all six, since both store the same
				// string.
				if(checkStyle == 0)
				{
					GlobalData.getInstance().IsTeacherConditionStyleNoneSelect = true;
				}
				else
				{
					GlobalData.getInstance().IsTeacherConditionStyleNoneSelect = false;
				}
				if(sbuilderCache.length() == 0)
				{
					// With no style ticked, all six codes are stored. Readers of the cache
					// therefore get the full list instead of an empty one.
					sbuilderCache.append("1,2,3,4,5,6");
				}
				else
				{
					sbuilderCache.deleteCharAt(sbuilderCache.length() - 1);
				}
				GlobalData.getInstance().TeacherConditionStyleCache = sbuilderCache.toString();
				
				int checkPersonlity = 0;
				sbuilderCache = new StringBuilder();
				for(int i=0; i < checkBoxePersonalitys.length; ++i)
				{
					if(checkBoxePersonalitys[i].isChecked())
					{
						
						int index = i+1;
						sbuilderCache.append(index);
						sbuilderCache.append(",");
						checkPersonlity++;
					}
				}
				// This mirrors the style logic. Zero ticked personalities set the flag and store
				// all eighteen codes.
				if(checkPersonlity == 0)
				{
					GlobalData.getInstance().IsTeacherConitionPersonalityNoneSelect = true;
				}
				else
				{
					GlobalData.getInstance().IsTeacherConitionPersonalityNoneSelect = false;
				}
				if(sbuilderCache.length() == 0)
				{
					sbuilderCache.append("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18");
				}
				else
				{
					sbuilderCache.deleteCharAt(sbuilderCache.length() - 1);
				}
				GlobalData.getInstance().TeacherConditionPersonalityCache = sbuilderCache.toString();
				
				int checkAge=0;
				sbuilderCache = new StringBuilder();
				for(int i=0; i < checkBoxesAge.length; ++i)
				{
					if(checkBoxesAge[i].isChecked())
					{
						
						int index = i+1;
						sbuilderCache.append(index);
						sbuilderCache.append(",");
						checkAge++;
					}
				}
				// This mirrors the style logic. Zero ticked ages set the flag and store codes 1
				// through 5.
				if(checkAge == 0)
				{
					GlobalData.getInstance().IsTeacherAgeNoneSelect = true;
				}
				else
				{
					GlobalData.getInstance().IsTeacherAgeNoneSelect = false;
				}
				if(sbuilderCache.length() == 0)
				{
					sbuilderCache.append("1,2,3,4,5");
				}
				else
				{
					sbuilderCache.deleteCharAt(sbuilderCache.length() - 1);
				}
				GlobalData.getInstance().TeacherConditionAgeCache = sbuilderCache.toString();
				
				// If no radio button is checked, the returned id matches none of the three
				// branches, so the sex cache keeps its previous value.
				int radioButtonid= sexRadioGroup.getCheckedRadioButtonId();
				if(radioButtonid == R.id.radioButton_sex1)
				{
					GlobalData.getInstance().TeacherConditionSexCache = 0;
				}
				else if(radioButtonid == R.id.radioButton_sex2)
				{
					GlobalData.getInstance().TeacherConditionSexCache = 1;
				}
				else if(radioButtonid == R.id.radioButton_sex3)
				{
					GlobalData.getInstance().TeacherConditionSexCache = 2;
				}
				
				
				
				// The popup is dismissed only after every cache and flag has been written, so the
				// next popup built from GlobalData sees the full new state.
				dismiss();
			}
		});
		
	}

}
