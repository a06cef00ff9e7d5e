package com.sun.management.viper.util;

/**
 * Parses argv in getopt style: a letter in optionString followed by ':' takes a required argument,
 * and one followed by ';' takes an optional argument.
 */
public class GetOpt {
    protected int optind = 0;
	protected String optarg = null;
	protected String argv[] = null;
	protected int argc = 0;
	protected String optionString = null;
	

	/* dont laugh, it makes it easy to read */
	static int MINUS_POSITION = 0;
	static int OPTION_POSITION = 1;
	static int AFTER_OPTION_POSITION = 2;

	public GetOpt(String[] argv, String optionString){
		this.argv = argv;
		this.optionString = optionString;
		argc = argv.length;

	}

	/**
	 * Returns the option letter as an int so that -1 can mean no more options. Parsing stops at
	 * the first item shorter than two characters or without a leading '-'.
	 */
	public int getNextOption() throws IllegalArgumentException{
		char c = 0;
		optarg = null;
		if(optind < argc && argv[optind].length() >= 2
				&& argv[optind].charAt(MINUS_POSITION) == '-'){
			
			c = argv[optind].charAt(OPTION_POSITION);
			if(isValidOption(c) ){
				if(isOptionArgAllowedByOption(c)){
					if(argv[optind].length() != 2){
						/* The option argument is attached to the option
					     * Eg -g in -glimonto
					   */
						optarg = argv[optind].substring(AFTER_OPTION_POSITION);
						optind++;
					}else if(optind + 1 < argc){
							// The next item is this option's argument unless it starts with '-'
							// and names a known option.
							if(argv[optind + 1].length() >= 2 &&
							argv[optind + 1].charAt(MINUS_POSITION) == '-' && 
							isValidOption(argv[optind + 1].charAt(OPTION_POSITION)) ){
						    /* The next item is another option, so this one has no argument.
						 	   If the argument is mandatory we throw, otherwise the option
							   is returned without an argument.
						 	*/
								optind++;
								// optind is advanced before throwing so the caller can resume
								// after the bad option.
								if(isOptionArgMandatoryByOption(c))
									throw new IllegalArgumentException("Option -- "+c+
												" requires an argument");
							}else{
								/* We just skip the next array item since it is argument to option*/
								optarg = argv[++optind];
								// Both the option and its argument are consumed, so optind moves
								// on by two.
								optind++;
							}
					}else{
						optind++;
						if(isOptionArgMandatoryByOption(c))
							throw new IllegalArgumentException("Option requires an argument:"+c);
					}
				}else if(argv[optind].length() == 2) {
					optind++;
				}else{
					/* The option takes no argument but something is attached to it.
					  We dont increment optind here.
					  Eg say -ef are the flags and the argv = -ef -g file
				     */
					throw new IllegalArgumentException("Option -- "+c+
												" does not take an argument");
				}
			}else{
				/* Unknown option letter, skip past it before throwing */
				optind++;
				throw new IllegalArgumentException("Illegal Option -- "+c);
			}
		}else{
			/* No more options */
			return -1;
		}
		return c;
	}
	public int getNextOptionIndex(){
		return optind;
	}

	public String getOptionArg(){
		return optarg;
	}
	private boolean isOptionArgAllowedByOption(char c ){
		if(isValidOption(c)){
			// Guards the charAt below for when the letter is the last character of optionString.
			if(optionString.length() > (optionString.indexOf(c) +1)){
				if(optionString.charAt(optionString.indexOf(c) + 1) == ':' ||
				  optionString.charAt(optionString.indexOf(c) + 1) == ';'){
		      	  return true;
		     	}
		     }
         }
         return false;
	}

	private boolean isOptionArgMandatoryByOption(char c){
		if(isValidOption(c)){
			if(optionString.length() > (optionString.indexOf(c) +1)){
				if(optionString.charAt(optionString.indexOf(c) + 1) == ':'){
	           		return true;
	        	}
	        }
	    }
	    return false;   
	}

	private boolean  isValidOption(char c){
		// ':' is never an option letter, since it marks an argument.
		if(c == ':'){
			return false;
		}
		if(optionString.indexOf(c) == -1){
			return false;
		}else{
			return true;
		}
	}

	
	/* -a -b stfor-c horsey country      option string should be "abc;d:ef"        */
	public static void main(String[] args){
		
		GetOpt go = new GetOpt(args, "abc;d:ef");
		int c = -1;
		try{
			while((c=go.getNextOption()) != -1){
				switch(c){
					case 'a' :
					case 'b' :
					case 'c' :
					case 'd' :
					case 'e' :
					case 'f' :
						System.out.println((char)c+" happened with optarg:"+go.getOptionArg() +":"+go.getNextOptionIndex());

						break;
					default :System.out.println("How did this happen");

				  }
			}
		}catch(Exception e){
			System.out.println("optind:"+go.getNextOptionIndex());
			e.printStackTrace();
		}
	}
}
